/*
 * Relays the success value or the error of an observed Single<String> to a SingleEmitter, so one
 * Single can complete another. The emitter is the only state kept.
 */
package app.session.rx;

import com.brivivel.android.app.providers.retroapi.management.SessionManager;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

public class SessionEmitterObserver implements SingleObserver<String> {
    public final io.reactivex.SingleEmitter emitter;

    public SessionEmitterObserver(
            final SessionManager manager,
            final SingleEmitter emitter
    ) {

        this.emitter = emitter;
    }

    @Override
    public void onSubscribe(final Disposable disposable) {
    }

    @Override
    public void onSuccess(final String s) {
        // Each outcome is forwarded unchanged, one call for the value and one for the error.
        emitter.onSuccess(s);
    }

    @Override
    public void onError(final Throwable e) {
        emitter.onError(e);
    }
}
