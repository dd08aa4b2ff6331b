// Stand-in for Google Play services' maps internals: the binder base of a map's event listeners.
package app.play.sdk.core.maps.remote;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/** A map listener of the app, as a binder that Play services call. */
public abstract class MapEventListenerBase extends Binder implements IInterface {

    @Override
    public IBinder asBinder() {
        return this;
    }
}
