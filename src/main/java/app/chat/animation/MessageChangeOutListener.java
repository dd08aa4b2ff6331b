/*
 * Links the animator of an outgoing message change to its executor, keeping the holder and view
 * given at construction. startAction gets the holder when the animation starts. On end,
 * MessageChangeExecutorImpl.finishAnimation receives the view, and then endAction gets the holder.
 */
package app.chat.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.adapters.chat.animation.MessageChangeExecutorImpl;

import rx.functions.Action1;

public class MessageChangeOutListener extends AnimatorListenerAdapter {
    public final MessageChangeExecutorImpl executor;
    public final Action1 startAction;
    public final Action1 endAction;

    public final View view;
    public final RecyclerView.ViewHolder holder;

    public MessageChangeOutListener(
            MessageChangeExecutorImpl executor,
            Action1 startAction,
            RecyclerView.ViewHolder holder,
            View view,
            Action1 endAction) {
        this.executor = executor;
        this.startAction = startAction;
        this.view = view;
        this.holder = holder;
        this.endAction = endAction;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        startAction.call(holder);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // This order matters: endAction runs after the executor has finished with the view, never
        // before.
        MessageChangeExecutorImpl.finishAnimation(executor, view);
        endAction.call(holder);
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        // Only the executor cleanup happens on cancel; this method does not invoke either action.
        MessageChangeExecutorImpl.finishAnimation(executor, view);
    }
}
