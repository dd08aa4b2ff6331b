/*
 * A stateless function that ignores its action and returns an empty Observable typed as Object,
 * through one shared instance.
 */
package app.store.rx;

import com.yheriatovych.reductor.Action;

import rx.functions.Func1;
import rx.Observable;

public final class ActionToConstantNa implements Func1<Action, Object> {

    public static final ActionToConstantNa INSTANCE = new ActionToConstantNa();

    private ActionToConstantNa() {
    }

    @Override
    public Object call(Action action) {
        return Observable.empty();
    }
}
