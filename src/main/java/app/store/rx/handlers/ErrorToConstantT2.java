package app.store.rx.handlers;

import rx.functions.Func1;
import rx.Observable;

public final class ErrorToConstantT2 implements Func1<Throwable, Object> {

    public static final ErrorToConstantT2 INSTANCE = new ErrorToConstantT2();

    private ErrorToConstantT2() {
    }

    @Override
    public Object call(Throwable throwable) {
        return Observable.empty();
    }
}
