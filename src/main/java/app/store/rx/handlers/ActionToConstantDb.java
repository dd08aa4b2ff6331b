package app.store.rx.handlers;

import com.yheriatovych.reductor.Action;

import common.rx.values.RxEmpty;

import rx.functions.Func1;

public final class ActionToConstantDb implements Func1<Action, Object> {

    public static final ActionToConstantDb INSTANCE = new ActionToConstantDb();

    private ActionToConstantDb() {
    }

    @Override
    public Object call(Action action) {
        return RxEmpty.INSTANCE;
    }
}
