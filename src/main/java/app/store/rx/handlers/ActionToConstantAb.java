package app.store.rx.handlers;

import com.yheriatovych.reductor.Action;

import common.rx.values.RxEmpty;

import rx.functions.Func1;

public final class ActionToConstantAb implements Func1<Action, Object> {

    public static final ActionToConstantAb INSTANCE = new ActionToConstantAb();

    private ActionToConstantAb() {
    }

    @Override
    public Object call(Action action) {
        return RxEmpty.INSTANCE;
    }
}
