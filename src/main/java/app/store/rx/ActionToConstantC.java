/*
 * A stateless function that ignores its action and returns an empty Observable, shared through one
 * singleton instance.
 */
package app.store.rx;

import com.yheriatovych.reductor.Action;

import rx.functions.Func1;
import rx.Observable;

public final class ActionToConstantC implements Func1<Action, Observable<Object>> {

    public static final ActionToConstantC INSTANCE = new ActionToConstantC();

    /**
     * Private, so callers use INSTANCE.
     */
    private ActionToConstantC() {
    }

    @Override
    public Observable<Object> call(Action action) {
        return Observable.empty();
    }
}
