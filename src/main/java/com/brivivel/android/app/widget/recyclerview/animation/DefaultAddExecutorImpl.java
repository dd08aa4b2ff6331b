/*
 * Fades a single added item in. onPrepareForAnimation makes its view fully transparent, then
 * animate runs the view's property animator up to alpha 1 over the given duration, handing
 * onStart, onFinish and the view to an AddAnimatorListener. The executor is bound to one holder,
 * which it reports through animatedHolders and matches by identity in isForHolder. Cancelling
 * restores alpha 1, so an interrupted add does not leave the item invisible.
 */
package com.brivivel.android.app.widget.recyclerview.animation;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.widget.recyclerview.animation.executor.AddAnimatorListener;
import app.widget.recyclerview.animation.executor.ExecutorDefaults;

import java.util.Collections;
import java.util.List;

import rx.functions.Action1;

public class DefaultAddExecutorImpl implements ItemAnimationExecutor {

    public final RecyclerView.ViewHolder holder;

    public DefaultAddExecutorImpl(RecyclerView.ViewHolder holder) {
        this.holder = holder;
    }

    private void onAnimationFinished(View view) {
        view.setAlpha(1f);
    }

    @Override
    public void animate(
            long duration,
            Action1<RecyclerView.ViewHolder> onStart,
            Action1<RecyclerView.ViewHolder> onFinish) {

        final View view = holder.itemView;
        view.animate()
                .alpha(1f)
                .setDuration(duration)
                .setListener(new AddAnimatorListener(this, onStart, view, onFinish))
                .start();
    }

    @Override
    public List<RecyclerView.ViewHolder> animatedHolders() {
        return Collections.singletonList(holder);
    }

    @Override
    public boolean isForHolder(RecyclerView.ViewHolder holder) {
        // Reference comparison, so an equal but distinct holder does not match.
        return this.holder == holder;
    }

    @Override
    public boolean onAnimationCanceled(RecyclerView.ViewHolder holder) {
        onAnimationFinished(holder.itemView);
        return true;
    }

    @Override
    public boolean onPrepareForAnimation() {
        // Sets the starting point of the fade, so it has to run before animate.
        holder.itemView.setAlpha(0f);
        return true;
    }

    @Override
    public boolean isOldHolder(RecyclerView.ViewHolder holder) {
        return ExecutorDefaults.isOldHolder(this, holder);
    }
}
