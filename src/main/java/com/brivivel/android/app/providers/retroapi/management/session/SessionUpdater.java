package com.brivivel.android.app.providers.retroapi.management.session;

import com.brivivel.android.app.providers.retroapi.management.SessionManager;

/**
 * What the answer of a call does to the stored session.
 *
 * @param <T> Response type.
 */
public interface SessionUpdater<T> {

    void updateSessionId(T response, SessionManager sessionManager);

    /**
     * With T as Object, a Throwable argument still picks this overload, because it is the more
     * specific one.
     */
    void updateSessionId(Throwable e, SessionManager sessionManager);
}
