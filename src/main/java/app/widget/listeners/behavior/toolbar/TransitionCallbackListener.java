/*
 * Reduces transition events to one boolean: false when the transition starts, and true when it
 * ends or is cancelled. Any other event keeps the adapter's empty handling.
 */
package app.widget.listeners.behavior.toolbar;

import androidx.transition.Transition;

import rx.functions.Action1;
import androidx.transition.TransitionListenerAdapter;

/**
 * Transition Listener that forwards transition events
 * to a single callback.
 */
public final class TransitionCallbackListener extends TransitionListenerAdapter {

    public final Action1<Boolean> callback;

    public TransitionCallbackListener(Action1<Boolean> callback) {
        this.callback = callback;
    }

    @Override
    public void onTransitionCancel(Transition transition) {
        // Cancel reports true just like end, so the callback sees true whenever the transition
        // stops running.
        callback.call(true);
    }

    @Override
    public void onTransitionStart(Transition transition) {
        callback.call(false);
    }

    @Override
    public void onTransitionEnd(Transition transition) {
        callback.call(true);
    }
}
