/*
 * Holds no state, so the single INSTANCE can be shared. Its call method ignores the throwable it
 * receives.
 */
package app.schedule.actions;

import rx.functions.Action1;

/**
 * Swallows errors.
 */
public final class SwallowErrorAction implements Action1<Throwable> {
    public static final SwallowErrorAction INSTANCE = new SwallowErrorAction();

    private SwallowErrorAction() {}

    @Override
    public void call(Throwable throwable) {}
}
