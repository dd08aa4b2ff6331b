/*
 * Reports the lifecycle of a message removal animation to a MessageRemoveExecutorImpl. It stores
 * no holder of its own and reads executor.holder for both actions. On end it clears the view's
 * animator listener, calls finishAnimation with the view, and then runs endAction.
 */
package app.chat.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.brivivel.android.app.adapters.chat.animation.MessageRemoveExecutorImpl;

import rx.functions.Action1;

public class MessageRemoveAnimatorListener extends AnimatorListenerAdapter {
    public final MessageRemoveExecutorImpl executor;
    public final Action1 startAction;
    public final Action1 endAction;

    public final View view;

    public MessageRemoveAnimatorListener(
            MessageRemoveExecutorImpl executor,
            Action1 startAction,
            View view,
            Action1 endAction) {
        this.executor = executor;
        this.startAction = startAction;
        this.view = view;
        this.endAction = endAction;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        startAction.call(executor.holder);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // view.animate() returns the view's shared ViewPropertyAnimator, whose listener persists
        // between animations. Clearing it stops this listener from firing for later animations of
        // the same view.
        view.animate()
                .setListener(null);

        MessageRemoveExecutorImpl.finishAnimation(executor, view);

        endAction.call(executor.holder);
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        // The cancel path only finishes the executor's animation and does not reset the listener.
        MessageRemoveExecutorImpl.finishAnimation(executor, view);
    }
}
