/*
 * Reports the lifecycle of a new-message add animation to a NewMessageAddExecutorImpl, using
 * executor.holder for both actions. On end it first detaches itself from the view's animator, then
 * calls finishAnimation with the view, and only then runs endAction.
 */
package app.chat.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.brivivel.android.app.adapters.chat.animation.NewMessageAddExecutorImpl;

import rx.functions.Action1;

public class NewMessageAddAnimatorListener extends AnimatorListenerAdapter {
    public final NewMessageAddExecutorImpl executor;
    public final Action1 startAction;
    public final Action1 endAction;

    public final View view;

    public NewMessageAddAnimatorListener(
            NewMessageAddExecutorImpl executor,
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
        // view.animate() returns the view's shared ViewPropertyAnimator and keeps its listener
        // set. Clearing it here prevents this listener from reacting to the next animation started
        // on the same view.
        view.animate()
                .setListener(null);

        NewMessageAddExecutorImpl.finishAnimation(executor, view);

        endAction.call(executor.holder);
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        // On cancel the listener is left attached, and only the executor cleanup runs.
        NewMessageAddExecutorImpl.finishAnimation(executor, view);
    }
}
