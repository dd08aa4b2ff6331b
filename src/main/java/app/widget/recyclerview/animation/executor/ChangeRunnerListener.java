/*
 * An animator listener for an item-change animation. It holds the same fields and behaves the same
 * way as ChangeAnimatorListener. Start calls startAction with the holder given at construction,
 * and cancel hands the view to DefaultChangeExecutorImpl.finishAnimation. End clears the view's
 * animator listener, calls finishAnimation, and then calls endAction with that holder.
 */
package app.widget.recyclerview.animation.executor;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import rx.functions.Action1;
import com.brivivel.android.app.widget.recyclerview.animation.DefaultChangeExecutorImpl;

public class ChangeRunnerListener extends AnimatorListenerAdapter {
    public final DefaultChangeExecutorImpl executor;
    public final Action1 startAction;
    public final RecyclerView.ViewHolder holder;
    public final View view;
    public final Action1 endAction;

    public ChangeRunnerListener(DefaultChangeExecutorImpl executor, Action1 startAction, RecyclerView.ViewHolder holder, View view, Action1 endAction) {
        this.executor = executor;
        this.startAction = startAction;
        this.holder = holder;
        this.view = view;
        this.endAction = endAction;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        startAction.call(holder);
    }

    @Override public void onAnimationCancel(Animator animation) {
        // Cancel only finishes the view. It neither detaches the listener nor notifies endAction.
        DefaultChangeExecutorImpl.finishAnimation(executor, view);
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // Detaches the listener from the view's ViewPropertyAnimator, so that a later animation on
        // the same view does not reach this object.
        view.animate().setListener(null);

        DefaultChangeExecutorImpl.finishAnimation(executor, view);

        // endAction is notified only after finishAnimation has run for the view.
        endAction.call(holder);
    }


}
