/*
 * An error handler that discards any Throwable and returns an empty Observable, through one shared
 * instance.
 */
package app.store.rx;

import rx.functions.Func1;
import rx.Observable;

public final class ErrorToConstantT implements Func1<Throwable, Object> {

    public static final ErrorToConstantT INSTANCE = new ErrorToConstantT();

    private ErrorToConstantT() {
    }

    @Override
    public Object call(Throwable throwable) {
        return Observable.empty();
    }
}
