/*
 * Slides a newly arrived message up into place while it fades in. Prepare hides the view and
 * offsets it below its slot, animate brings alpha and vertical translation back to rest with an
 * ease-in-out cubic curve, and both finishing and cancelling reset those two properties.
 */
package com.brivivel.android.app.adapters.chat.animation;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.utils.AnimationUtils;
import com.brivivel.android.app.widget.recyclerview.animation.DefaultAddExecutorImpl;

import rx.functions.Action1;
import app.chat.animation.NewMessageAddAnimatorListener;

public class NewMessageAddExecutorImpl extends DefaultAddExecutorImpl {
    public final RecyclerView.ViewHolder holder;

    public NewMessageAddExecutorImpl(RecyclerView.ViewHolder holder) {
        super(holder);
        this.holder = holder;
    }

    @Override
    public boolean onPrepareForAnimation() {
        holder.itemView.setAlpha(0);
        // The start offset is 1.25 times the measured height. For example, an 80 px row starts 100
        // px below its slot.
        holder.itemView.setTranslationY(1.25f * holder.itemView.getMeasuredHeight());
        return true;
    }

    @Override
    public void animate(long duration, Action1<RecyclerView.ViewHolder> startHook, Action1<RecyclerView.ViewHolder> endHook) {
        final View view = holder.itemView;

        view.animate()
                .alpha(1)
                .translationY(0)
                .setDuration(duration)
                .setInterpolator(AnimationUtils.EASE_IN_OUT_CUBIC_INTERPOLATOR)
                .setListener(new NewMessageAddAnimatorListener(this, startHook, view, endHook))
                .start();
    }

    @Override
    public boolean onAnimationCanceled(RecyclerView.ViewHolder holder) {
        // Cancelling jumps straight to the rest state rather than leaving the view half faded.
        onAnimationFinished(holder.itemView);
        return true;
    }

    // entry point of the animator listeners in app.chat.animation
    public static void finishAnimation(NewMessageAddExecutorImpl executor, View view) {
        // This gives the listeners in app.chat.animation access to the package-private reset.
        executor.onAnimationFinished(view);
    }

    void onAnimationFinished(View view) {
        view.setAlpha(1);
        view.setTranslationY(0);
    }
}
