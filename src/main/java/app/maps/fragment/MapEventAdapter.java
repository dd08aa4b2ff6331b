/*
 * Holds one GoogleMap.a_2 listener in a MapEventListenerBase subclass and declares no methods of
 * its own.
 */
package app.maps.fragment;

import com.google.android.gms.maps.GoogleMap;

import app.play.sdk.core.maps.remote.MapEventListenerBase;

public final class MapEventAdapter extends MapEventListenerBase
{
	public final GoogleMap.a_2 listener;

	public MapEventAdapter(GoogleMap.a_2 listener)
	{
	  	this.listener = listener;
	}
}
