/*
 * Extracts a null session id from any response, so SessionManager receives null.
 */
package com.brivivel.android.app.providers.retroapi.management.session;

public class LogoutSessionUpdater extends AbstractSessionUpdater {

    @Override
    public String extractSessionId(final Object response) {
        return null;
    }
}
