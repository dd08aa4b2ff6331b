/*
 * An animator listener for an item-add animation that forwards start and end to the two callbacks
 * it was given. Both callbacks receive executor.holder. When the animation ends, the listener
 * first clears the view's animator listener and resets the view's alpha, and only then calls
 * endAction.
 */
package app.widget.recyclerview.animation.executor;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import rx.functions.Action1;
import com.brivivel.android.app.widget.recyclerview.animation.DefaultAddExecutorImpl;

public class AddAnimatorListener extends AnimatorListenerAdapter {
    public final DefaultAddExecutorImpl executor;
    public final Action1 startAction;
    public final View view;
    public final Action1 endAction;

    public AddAnimatorListener(DefaultAddExecutorImpl executor, Action1 startAction, View view, Action1 endAction) {
        this.executor = executor;
        this.startAction = startAction;
        this.view = view;
        this.endAction = endAction;
    }

    /**
     * On cancel, the view is set back to full opacity, so it does not stay partly faded. No
     * callback is called here.
     */
    @Override public void onAnimationCancel(Animator animation) {
        // restore full opacity
        view.setAlpha(1.0F);
    }

    @Override public void onAnimationEnd(Animator animator) {
        // Clears the listener on the view's ViewPropertyAnimator, so that a later animation
        // started through animate() on this view does not call back into it.
        view.animate().setListener(null);
        view.setAlpha(1.0F);

        // endAction runs last, after the view is fully visible again. The holder is read from the
        // executor at the moment of the call.
        endAction.call(executor.holder);
    }

    @Override public void onAnimationStart(Animator animation) {
        startAction.call(executor.holder);
    }
}
