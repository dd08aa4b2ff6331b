/*
 * Singleton RxJava function that casts its argument to Throwable and then returns null; a
 * non-Throwable argument throws ClassCastException.
 */
package app.rx;

import rx.functions.Func1;

public final class NullOnThrowableIgnored implements Func1 {
    public static final NullOnThrowableIgnored INSTANCE = new NullOnThrowableIgnored();

    private NullOnThrowableIgnored() {
    }

    @Override
    public Object call(Object e) {
        final Throwable t = (Throwable) e;
        return null;
    }
}
