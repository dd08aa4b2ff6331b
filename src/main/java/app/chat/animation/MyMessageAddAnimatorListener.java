/*
 * Forwards start and end of a message add animation to a MyMessageAddExecutorImpl, with
 * executor.holder passed to both actions. No view is tracked, so finishAnimation receives only the
 * executor. On end it runs before endAction.
 */
package app.chat.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.brivivel.android.app.adapters.chat.animation.MyMessageAddExecutorImpl;

import rx.functions.Action1;

public class MyMessageAddAnimatorListener extends AnimatorListenerAdapter {
    public final MyMessageAddExecutorImpl executor;
    public final Action1 startAction;
    public final Action1 endAction;

    public MyMessageAddAnimatorListener(MyMessageAddExecutorImpl executor, Action1 startAction, Action1 endAction) {
        this.executor = executor;
        this.startAction = startAction;
        this.endAction = endAction;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        // The holder is read from the executor when the animation starts, not captured in this
        // listener.
        startAction.call(executor.holder);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        MyMessageAddExecutorImpl.finishAnimation(executor);
        endAction.call(executor.holder);
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        // Cancellation only finishes the executor's animation; endAction is not called here.
        MyMessageAddExecutorImpl.finishAnimation(executor);
    }
}
