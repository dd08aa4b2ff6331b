/*
 * Singleton RxJava function that casts its argument to Throwable and returns null; a non-Throwable
 * argument throws ClassCastException.
 */
package app.rx;

import rx.functions.Func1;

public final class NullOnThrowable implements Func1 {
    public static final NullOnThrowable INSTANCE = new NullOnThrowable();

    private NullOnThrowable() {
    }

    @Override
    public Object call(Object e) {
        final Throwable t = (Throwable) e;
        return null;
    }
}
