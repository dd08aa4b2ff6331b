// Stand-in for Google Play services' maps internals: Play services' maker of map fragments.
package app.play.sdk.core.maps.remote;

import android.app.Activity;
import android.os.RemoteException;

import app.play.sdk.core.lifecycle.ObjectHandle;
import app.play.sdk.core.lifecycle.ObjectWrapper;

/** Makes Play services' side of a map fragment: a MapFragmentService in this process, reached through a proxy. */
public final class MapsCreator implements MapsInitializerResult {

    MapsCreator() {
    }

    /** The delegate of a map fragment of the wrapped activity. */
    public IMapFragmentDelegate newMapFragmentDelegate(ObjectHandle activity) throws RemoteException {
        return new MapFragmentDelegateProxy(new MapFragmentService((Activity) ObjectWrapper.unwrap(activity)));
    }
}
