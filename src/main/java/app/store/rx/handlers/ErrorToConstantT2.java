/*
 * An error handler that discards any Throwable and returns an empty Observable of actions, through
 * one shared instance.
 */
package app.store.rx.handlers;

import com.yheriatovych.reductor.Action;

import rx.functions.Func1;
import rx.Observable;

public final class ErrorToConstantT2 implements Func1<Throwable, Observable<Action>> {

    public static final ErrorToConstantT2 INSTANCE = new ErrorToConstantT2();

    private ErrorToConstantT2() {
    }

    @Override
    public Observable<Action> call(Throwable throwable) {
        return Observable.empty();
    }
}
