package app.store.rx;

import com.yheriatovych.reductor.Action;

import common.rx.values.RxEmpty;

import rx.functions.Func1;

public final class ActionToConstantNa implements Func1<Action, Object> {

    public static final ActionToConstantNa INSTANCE = new ActionToConstantNa();

    private ActionToConstantNa() {
    }

    @Override
    public Object call(Action action) {
        return RxEmpty.INSTANCE;
    }
}
