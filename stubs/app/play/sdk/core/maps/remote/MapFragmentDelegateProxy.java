// Stand-in for Google Play services' maps internals: the calling end of IMapFragmentDelegate.
package app.play.sdk.core.maps.remote;

import android.os.IBinder;

import app.play.sdk.core.binder.proxy.RemoteProxy;

/** Sends a map fragment's calls to Play services' map fragment (a MapFragmentService in the stand-in). */
public final class MapFragmentDelegateProxy extends RemoteProxy implements IMapFragmentDelegate {

    public MapFragmentDelegateProxy(IBinder remote) {
        super(remote, DESCRIPTOR);
    }
}
