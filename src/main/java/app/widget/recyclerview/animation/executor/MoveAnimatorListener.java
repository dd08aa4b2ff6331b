/*
 * An animator listener for an item-move animation. Unlike the add and change listeners, it reads
 * the holder from executor.moveInfo() each time a callback fires. Both cancel and end hand the
 * view to DefaultMoveExecutorImpl.finishAnimation. The end callback also clears the view's
 * animator listener before finishing and then calls endAction.
 */
package app.widget.recyclerview.animation.executor;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import rx.functions.Action1;
import com.brivivel.android.app.widget.recyclerview.animation.DefaultMoveExecutorImpl;

public class MoveAnimatorListener extends AnimatorListenerAdapter {
    public final DefaultMoveExecutorImpl executor;
    public final Action1 startAction;
    public final View view;
    public final Action1 endAction;

    public MoveAnimatorListener(DefaultMoveExecutorImpl executor, Action1 startAction, View view, Action1 endAction) {
        this.executor = executor;
        this.startAction = startAction;
        this.view = view;
        this.endAction = endAction;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        // The holder is looked up at call time, so the callback gets whatever moveInfo the
        // executor returns at that moment.
        startAction.call(executor.moveInfo().holder());
    }

    @Override public void onAnimationCancel(Animator animation) {
        DefaultMoveExecutorImpl.finishAnimation(executor, view);
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // Clears the listener on the view's ViewPropertyAnimator, so that later animations on this
        // view do not call back here.
        view.animate().setListener(null);

        DefaultMoveExecutorImpl.finishAnimation(executor, view);

        // endAction runs after finishAnimation and gets the holder as read from moveInfo at that
        // point.
        endAction.call(executor.moveInfo().holder());
    }

}
