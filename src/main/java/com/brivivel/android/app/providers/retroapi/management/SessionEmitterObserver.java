/*
 * Relays the result of a session-ID Single to one SingleEmitter. It forwards success and error and
 * ties the emitter's disposal to the upstream subscription.
 */
package com.brivivel.android.app.providers.retroapi.management;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

/** Hands the shared session lookup's result on to one subscriber of SessionManager.getSessionId. */
public class SessionEmitterObserver implements SingleObserver<String> {

    public final SessionManager sessionManager;
    public final SingleEmitter<String> emitter;

    public SessionEmitterObserver(SessionManager sessionManager, SingleEmitter<String> emitter) {
        this.sessionManager = sessionManager;
        this.emitter = emitter;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Disposing the emitter, for example when its subscriber cancels, now also disposes this
        // upstream subscription.
        emitter.setDisposable(d);
    }

    @Override
    public void onSuccess(String sessionId) {
        emitter.onSuccess(sessionId);
    }

    @Override
    public void onError(Throwable e) {
        // tryOnError drops the error, without sending it to the global RxJava handler, if the
        // emitter is already disposed.
        emitter.tryOnError(e);
    }
}
