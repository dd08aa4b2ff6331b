/*
 * An error handler that discards any Throwable and returns an empty Observable, through one shared
 * instance.
 */
package app.store.rx.handlers;

import rx.functions.Func1;
import rx.Observable;

public final class ErrorToConstantNb implements Func1<Throwable, Object> {

    public static final ErrorToConstantNb INSTANCE = new ErrorToConstantNb();

    private ErrorToConstantNb() {
    }

    @Override
    public Object call(Throwable throwable) {
        return Observable.empty();
    }
}
