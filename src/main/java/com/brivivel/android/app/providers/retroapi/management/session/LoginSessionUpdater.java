/*
 * Takes the session id for the SessionManager from the session field of a login response.
 */
package com.brivivel.android.app.providers.retroapi.management.session;

import com.brivivel.android.app.model.profile.LoginResponse;

public class LoginSessionUpdater extends AbstractSessionUpdater<LoginResponse> {

    @Override
    public String extractSessionId(final LoginResponse response) {
        return response.session;
    }
}
