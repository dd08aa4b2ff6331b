// Stand-in for Google Play services' maps internals: a failed binder call, unchecked.
package app.play.sdk.core.maps.errors;

import android.os.RemoteException;

/** A RemoteException of a call to Play services, rethrown unchecked. */
public final class RemoteRuntimeException extends RuntimeException {

    public RemoteRuntimeException(RemoteException cause) {
        super(cause);
    }
}
