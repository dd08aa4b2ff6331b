package app.store.rx.handlers;

import com.yheriatovych.reductor.Action;

import common.rx.values.RxEmpty;

import rx.functions.Func1;

public final class ActionToConstantRb implements Func1<Action, Object> {

    public static final ActionToConstantRb INSTANCE = new ActionToConstantRb();

    private ActionToConstantRb() {
    }

    @Override
    public Object call(Action action) {
        return RxEmpty.INSTANCE;
    }
}
