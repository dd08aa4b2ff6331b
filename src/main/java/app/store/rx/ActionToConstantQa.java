package app.store.rx;

import com.yheriatovych.reductor.Action;

import common.rx.values.RxEmpty;

import rx.functions.Func1;

public final class ActionToConstantQa implements Func1<Action, Object> {

    public static final ActionToConstantQa INSTANCE = new ActionToConstantQa();

    private ActionToConstantQa() {
    }

    @Override
    public Object call(Action action) {
        return RxEmpty.INSTANCE;
    }
}
