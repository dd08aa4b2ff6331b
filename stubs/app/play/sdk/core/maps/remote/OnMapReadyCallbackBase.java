// Stand-in for Google Play services' maps internals: the binder that hears of a ready map.
package app.play.sdk.core.maps.remote;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/** Sent with getMapAsync; Play services hand it the map once it is ready. */
public abstract class OnMapReadyCallbackBase extends Binder implements IInterface {

    public static final String DESCRIPTOR = "app.play.sdk.core.maps.remote.OnMapReadyCallbackBase";

    protected OnMapReadyCallbackBase() {
        attachInterface(this, DESCRIPTOR);
    }

    public abstract void onMapReady(MapDelegate delegate);

    @Override
    public IBinder asBinder() {
        return this;
    }
}
