package app.store.rx;

import common.rx.values.RxEmpty;

import rx.functions.Func1;

public final class ErrorToConstantT implements Func1<Throwable, Object> {

    public static final ErrorToConstantT INSTANCE = new ErrorToConstantT();

    private ErrorToConstantT() {
    }

    @Override
    public Object call(Throwable throwable) {
        return RxEmpty.INSTANCE;
    }
}
