package app.store.rx.handlers;

import com.yheriatovych.reductor.Action;

import common.rx.values.RxEmpty;

import rx.functions.Func1;

public final class ActionToConstantYb implements Func1<Action, Object> {

    public static final ActionToConstantYb INSTANCE = new ActionToConstantYb();

    private ActionToConstantYb() {
    }

    @Override
    public Object call(Action action) {
        return RxEmpty.INSTANCE;
    }
}
