/*
 * Sends one boolean enabled setting to a remote UI settings object as a single binder transaction
 * with code 18. A RemoteException comes back as the unchecked RemoteRuntimeException.
 */
package app.maps.fragment;

import android.os.Parcel;
import android.os.RemoteException;

import app.play.sdk.core.binder.proxy.ParcelHelper;
import app.play.sdk.core.binder.proxy.RemoteProxy;
import app.play.sdk.core.maps.errors.RemoteRuntimeException;
import app.play.sdk.core.maps.remote.IUiSettingsDelegate;
import app.play.sdk.core.maps.remote.MapViewDelegate;

public final class MapUiWrapper
{
	public final MapViewDelegate delegate;
    
    public MapUiWrapper(MapViewDelegate delegate)
    {
    	this.delegate = delegate;
    }

	public final void setEnabled(boolean enabled)
	{
		try
		{
			// The stored MapViewDelegate must also be an IUiSettingsDelegate at runtime, or this
			// cast throws ClassCastException.
			RemoteProxy uiSettingsDelegate = (IUiSettingsDelegate) delegate;
			Parcel parcel = uiSettingsDelegate.obtainRequest();
			ParcelHelper.writeBoolean(parcel, enabled);
			// Only the boolean is written, and no reply is read.
			uiSettingsDelegate.transact(18, parcel);
		}
		catch (RemoteException remoteException)
		{
			throw new RemoteRuntimeException(remoteException);
		}
	}
}
