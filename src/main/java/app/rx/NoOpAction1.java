/*
 * Shared singleton RxJava action that accepts any value and does nothing with it.
 */
package app.rx;

import rx.functions.Action1;

public final class NoOpAction1 implements Action1 {
    public static final NoOpAction1 INSTANCE = new NoOpAction1();

    private NoOpAction1() {
    }

    @Override
    public void call(Object o) {
    }
}
