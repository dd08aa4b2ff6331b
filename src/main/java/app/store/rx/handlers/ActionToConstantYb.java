/*
 * A stateless function that ignores its action and returns an empty Observable typed as Object,
 * through one shared instance.
 */
package app.store.rx.handlers;

import com.yheriatovych.reductor.Action;

import rx.functions.Func1;
import rx.Observable;

public final class ActionToConstantYb implements Func1<Action, Object> {

    public static final ActionToConstantYb INSTANCE = new ActionToConstantYb();

    private ActionToConstantYb() {
    }

    @Override
    public Object call(Action action) {
        return Observable.empty();
    }
}
