/*
 * Logs each Throwable it receives through Timber at error level, using one shared instance.
 */
package app.store.rx.handlers;

import rx.functions.Action1;
import timber.log.Timber;

/**
 * Side-effect logging of errors
 */
public final class ErrorLogger implements Action1<Throwable> {
    public static final ErrorLogger INSTANCE = new ErrorLogger();
    private ErrorLogger() {
    }

    @Override
    public void call(Throwable throwable) {
        Timber.e(throwable);
    }
}
