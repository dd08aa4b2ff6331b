/*
 * Animates the removal of an own message: the view fades to transparent while it slides right by a
 * quarter of its width. When the listener finishes it, or when the animation is cancelled,
 * translation and alpha are reset so the recycled view shows normally.
 */
package com.brivivel.android.app.adapters.chat.animation;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.widget.recyclerview.animation.ItemAnimationExecutor;

import java.util.Collections;
import java.util.List;

import rx.functions.Action1;
import app.chat.animation.MessageRemoveAnimatorListener;

public class MessageRemoveExecutorImpl implements ItemAnimationExecutor {
    public final RecyclerView.ViewHolder holder;

    public MessageRemoveExecutorImpl(RecyclerView.ViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public boolean onPrepareForAnimation() {
        // Nothing needs to be set up before the animation starts.
        return true;
    }

    @Override
    public void animate(long duration, Action1<RecyclerView.ViewHolder> startHook, Action1<RecyclerView.ViewHolder> endHook) {
        final View view = holder.itemView;

        view.animate()
                .alpha(0)
                .translationX(0.25f * view.getWidth())
                .setDuration(duration)
                .setListener(new MessageRemoveAnimatorListener(this, startHook, view, endHook))
                .start();
    }

    @Override
    public List<RecyclerView.ViewHolder> animatedHolders() {
        return Collections.singletonList(holder);
    }

    @Override
    public boolean isForHolder(RecyclerView.ViewHolder target) {
        // Matching uses holder identity, not equality.
        return holder == target;
    }

    @Override
    public boolean onAnimationCanceled(RecyclerView.ViewHolder holder) {
        // Cancelling jumps straight to the rest state through the same reset used when the
        // animation finishes normally.
        onAnimationFinished(holder.itemView);
        return true;
    }

    // entry point of the animator listeners in app.chat.animation
    public static void finishAnimation(MessageRemoveExecutorImpl executor, View view) {
        // This gives the listeners in app.chat.animation access to the package-private reset.
        executor.onAnimationFinished(view);
    }

    void onAnimationFinished(View view) {
        view.setTranslationX(0);
        view.setAlpha(1);
    }

}
