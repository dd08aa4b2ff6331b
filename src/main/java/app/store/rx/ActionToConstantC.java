package app.store.rx;

import com.yheriatovych.reductor.Action;

import common.rx.values.RxEmpty;

import rx.functions.Func1;

public final class ActionToConstantC implements Func1<Action, Object> {

    public static final ActionToConstantC INSTANCE = new ActionToConstantC();

    private ActionToConstantC() {
    }

    @Override
    public Object call(Action action) {
        return RxEmpty.INSTANCE;
    }
}
