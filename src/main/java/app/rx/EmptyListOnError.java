/*
 * Singleton RxJava function that ignores its argument and always returns an empty immutable
 * java.util list, whatever error it was given.
 */
package app.rx;

import java.util.Collections;

import rx.functions.Func1;

public final class EmptyListOnError implements Func1 {
    public static final EmptyListOnError INSTANCE = new EmptyListOnError();

    private EmptyListOnError() {
    }

    @Override
    public Object call(Object e) {
        return Collections.emptyList();
    }
}
