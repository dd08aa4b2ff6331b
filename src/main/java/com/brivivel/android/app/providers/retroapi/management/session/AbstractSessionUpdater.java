/*
 * Base for session updaters that pass a session id taken from a successful response into the
 * SessionManager; subclasses supply only the extraction, and the failure overload does nothing.
 */
package com.brivivel.android.app.providers.retroapi.management.session;

import com.brivivel.android.app.providers.retroapi.management.SessionManager;

/**
 * @param <T> Response type.
 */
public abstract class AbstractSessionUpdater<T> implements SessionUpdater<T> {

    @Override
    public void updateSessionId(final T response, final SessionManager sessionManager) {
        sessionManager.updateSessionId(extractSessionId(response));
    }

    public abstract String extractSessionId(final T response);

    @Override
    public void updateSessionId(final Throwable e, final SessionManager sessionManager) {
        // noop
    }
}
