package app.store.rx.handlers;

import com.yheriatovych.reductor.Action;

import common.rx.values.RxEmpty;

import rx.functions.Func1;

public final class ActionToConstantK implements Func1<Action, Object> {

    public static final ActionToConstantK INSTANCE = new ActionToConstantK();

    private ActionToConstantK() {
    }

    @Override
    public Object call(Action action) {
        return RxEmpty.INSTANCE;
    }
}
