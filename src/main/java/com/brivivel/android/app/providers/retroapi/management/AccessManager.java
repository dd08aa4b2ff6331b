/*
 * Attaches the current access hash, and optionally a session id, to outgoing RPC request headers.
 * The constructor builds two cold Singles that read state again on each subscription.
 * accessTokenSingle reads the access settings, and sessionAndTokenSingle pairs the session id from
 * SessionManager with that access hash. withSession and noSession add these values to the caller's
 * headers, run the supplied request and let a SessionUpdater react to the result.
 */
package com.brivivel.android.app.providers.retroapi.management;

import android.util.Pair;

import com.brivivel.android.app.data.reductor.meta.AccessSettings;
import com.brivivel.android.app.providers.retroapi.management.session.SessionUpdater;
import com.brivivel.android.app.rpc.RpcHeaders;
import com.yheriatovych.reductor.Cursor;

import dagger.Lazy;

import io.reactivex.Single;
import io.reactivex.functions.Function;

import java.util.concurrent.Callable;

public class AccessManager {

    public final SessionManager sessionManager;
    public final Single<AccessSettings.State> accessTokenSingle;
    public final Single<Pair<String, String>> sessionAndTokenSingle;

    public AccessManager(SessionManager sessionManager, Lazy<Cursor<AccessSettings.State>> appSettingsLazyCursor) {
        this.sessionManager = sessionManager;

        // Shared by the token read and the session lookup, so the cursor is only fetched from the
        // Lazy when a subscription first runs this callable.
        Callable<AccessSettings.State> getSettingsCallable = () -> appSettingsLazyCursor.get().getState();
        accessTokenSingle = Single.fromCallable(getSettingsCallable);
        // Emits only when both the session id and the settings succeed, and fails if either fails.
        // For session "s1" and hash "h1" the pair is ("s1", "h1"), so first is the session and
        // second the access hash.
        sessionAndTokenSingle =
                Single.zip(sessionManager.getSessionId(getSettingsCallable),
                        accessTokenSingle,
                        (String sess, AccessSettings.State settings) -> Pair.create(sess, settings.accessHash()));
    }

    public <T> Single<T> withSession(
            RpcHeaders headers,
            SessionUpdater sessionUpdater,
            Function<RpcHeaders, Single<T>> produceRequest) {

        // The updater sees both successes and errors, and errors still reach the subscriber
        // afterwards.
        return sessionAndTokenSingle
                .flatMap((Pair<String, String> sessionAndToken) -> {
                    final RpcHeaders headersWithTokens = headers.toBuilder()
                            .session(sessionAndToken.first)
                            .access(sessionAndToken.second)
                            .build();

                    return produceRequest.apply(headersWithTokens);
                })
                .doOnSuccess((T success) -> sessionUpdater.updateSessionId(success, sessionManager))
                .doOnError((Throwable error) -> sessionUpdater.updateSessionId(error, sessionManager));
    }

    public <T> Single<T> noSession(
            RpcHeaders headers,
            SessionUpdater sessionUpdater,
            Function<RpcHeaders, Single<T>> produceRequest) {
        // Needs no session id, so no session lookup, restore or registration runs here; the
        // updater is called only on success.
        return accessTokenSingle
                .flatMap((AccessSettings.State state) -> {
                    final RpcHeaders headersWithAccess = headers.toBuilder()
                            .access(state.accessHash())
                            .build();

                    return produceRequest.apply(headersWithAccess);
                })
                .doOnSuccess((T success) -> sessionUpdater.updateSessionId(success, sessionManager));
    }
}
