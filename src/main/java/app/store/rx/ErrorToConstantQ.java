/*
 * An error handler that discards any Throwable and returns an empty Observable, through one shared
 * instance.
 */
package app.store.rx;

import rx.functions.Func1;
import rx.Observable;

public final class ErrorToConstantQ implements Func1<Throwable, Object> {

    public static final ErrorToConstantQ INSTANCE = new ErrorToConstantQ();

    private ErrorToConstantQ() {
    }

    @Override
    public Object call(Throwable throwable) {
        return Observable.empty();
    }
}
