package app.widget.listeners.behavior.toolbar;

import androidx.transition.Transition;

import b.x.U;

import rx.functions.Action1;

/**
 * Transition Listener that forwards transition events
 * to a single callback.
 */
public final class TransitionCallbackListener extends U {

    public final Action1<Boolean> callback;

    public TransitionCallbackListener(Action1<Boolean> callback) {
        this.callback = callback;
    }

    @Override
    public void b(Transition transition) {
        callback.call(true);
    }

    @Override
    public void a(Transition transition) {
        callback.call(false);
    }

    @Override
    public void e(Transition transition) {
        callback.call(true);
    }
}
