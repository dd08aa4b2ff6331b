package app.store.rx.handlers;

import common.rx.values.RxEmpty;

import rx.functions.Func1;

public final class ErrorToConstantNb implements Func1<Throwable, Object> {

    public static final ErrorToConstantNb INSTANCE = new ErrorToConstantNb();

    private ErrorToConstantNb() {
    }

    @Override
    public Object call(Throwable throwable) {
        return RxEmpty.INSTANCE;
    }
}
