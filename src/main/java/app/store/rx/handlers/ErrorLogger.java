package app.store.rx.handlers;

import logging.core.Logger;

import rx.functions.Action1;

/**
 * Side-effect logging of errors
 */
public final class ErrorLogger implements Action1<Throwable> {
    public static final ErrorLogger INSTANCE = new ErrorLogger();
    private ErrorLogger() {
    }

    @Override
    public void call(Throwable throwable) {
        Logger.ErrorLog.log(throwable);
    }
}
