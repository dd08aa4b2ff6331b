/*
 * Adapts an OnMapReadyCallback to OnMapReadyCallbackBase. When onMapReady arrives with a
 * MapDelegate, it wraps it in a GoogleMap and passes that to the stored callback.
 */
package app.maps.fragment;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;

import app.play.sdk.core.maps.remote.MapDelegate;
import app.play.sdk.core.maps.remote.OnMapReadyCallbackBase;

public final class MapReadyAdapter extends OnMapReadyCallbackBase
{
	public final OnMapReadyCallback callback;
	
	public MapReadyAdapter(OnMapReadyCallback callback)
	{
	  	this.callback = callback;
	}

	@Override
	public final void onMapReady(MapDelegate delegate)
	{
		// A new GoogleMap is built for every call, all sharing the same delegate.
		callback.onMapReady(new GoogleMap(delegate));
  	}
}
