package app.store.rx;

import common.rx.values.RxEmpty;

import rx.functions.Func1;

public final class ErrorToConstantQ implements Func1<Throwable, Object> {

    public static final ErrorToConstantQ INSTANCE = new ErrorToConstantQ();

    private ErrorToConstantQ() {
    }

    @Override
    public Object call(Throwable throwable) {
        return RxEmpty.INSTANCE;
    }
}
