/*
 * A stateless function that ignores its action and returns an empty Observable, shared through one
 * singleton instance.
 */
package app.store.rx.handlers;

import com.yheriatovych.reductor.Action;

import rx.functions.Func1;
import rx.Observable;

public final class ActionToConstantK implements Func1<Action, Observable<Object>> {

    public static final ActionToConstantK INSTANCE = new ActionToConstantK();

    /**
     * Private, so callers use INSTANCE.
     */
    private ActionToConstantK() {
    }

    @Override
    public Observable<Object> call(Action action) {
        return Observable.empty();
    }
}
