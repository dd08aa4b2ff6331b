package com.brivivel.android.app.providers.retroapi.management.session;

import com.brivivel.android.app.providers.retroapi.management.SessionManager;
import com.brivivel.android.app.rpc.JsonRpcException;

/**
 * Keeps the session of an ordinary call; forgets it when the backend no longer knows it, so that the
 * next call restores a session for this device.
 */
public class DefaultSessionUpdater implements SessionUpdater<Object> {

    public static final int INVALID_SESSION = -32000;

    @Override
    public void updateSessionId(Object response, SessionManager sessionManager) {
        // the session stays as it is
    }

    @Override
    public void updateSessionId(Throwable e, SessionManager sessionManager) {
        // Only a JsonRpcException with exactly this code clears the session; any other failure
        // leaves it.
        if (e instanceof JsonRpcException && ((JsonRpcException) e).mRpcError.code == INVALID_SESSION) {
            sessionManager.updateSessionId(null);
        }
    }
}
