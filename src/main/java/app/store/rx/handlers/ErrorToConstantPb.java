package app.store.rx.handlers;

import common.rx.values.RxEmpty;

import rx.functions.Func1;

public final class ErrorToConstantPb implements Func1<Throwable, Object> {

    public static final ErrorToConstantPb INSTANCE = new ErrorToConstantPb();

    private ErrorToConstantPb() {
    }

    @Override
    public Object call(Throwable throwable) {
        return RxEmpty.INSTANCE;
    }
}
