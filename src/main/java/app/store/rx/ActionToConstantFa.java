package app.store.rx;

import com.yheriatovych.reductor.Action;

import common.rx.values.RxEmpty;

import rx.functions.Func1;

public final class ActionToConstantFa implements Func1<Action, Object> {

    public static final ActionToConstantFa INSTANCE = new ActionToConstantFa();

    private ActionToConstantFa() {
    }

    @Override
    public Object call(Action action) {
        return RxEmpty.INSTANCE;
    }
}
