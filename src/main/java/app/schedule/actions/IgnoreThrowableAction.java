/*
 * Accepts a throwable and does nothing with it. A single shared instance suffices because it holds
 * no state.
 */
package app.schedule.actions;

import rx.functions.Action1;

public final class IgnoreThrowableAction implements Action1<Throwable> {
    public static final IgnoreThrowableAction INSTANCE = new IgnoreThrowableAction();

    private IgnoreThrowableAction() {}

    @Override
    public void call(Throwable throwable) {}
}
