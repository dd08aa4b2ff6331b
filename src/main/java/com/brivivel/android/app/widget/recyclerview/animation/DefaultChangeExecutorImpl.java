/*
 * Animates a change in which an old holder's view is replaced by a new one, possibly at another
 * position. The constructor snapshots the old view's translation and alpha. onPrepareForAnimation
 * restores the old view to that snapshot and places the new view, transparent, offset back toward
 * the old position. animate then slides the old view away while it fades out, and slides the new
 * view to zero translation while it fades in, both with the same duration and callbacks. Either
 * holder may be null, in which case its half is skipped. The end, reset and finish paths return a
 * view to alpha 1 and zero translation.
 */
package com.brivivel.android.app.widget.recyclerview.animation;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.widget.recyclerview.animation.executor.ChangeAnimatorListener;
import app.widget.recyclerview.animation.executor.ChangeRunnerListener;

import rx.functions.Action1;

public class DefaultChangeExecutorImpl extends AbstractChangeExecutor {


    /**
     * Old view's translation at construction, cut to int by the cast (12.7 becomes 12). It stays 0
     * when there is no old holder.
     */
    public int prevTranslationX;
    public int prevTranslationY;
    public float prevAlpha;

    public DefaultChangeExecutorImpl(AbstractItemAnimationExecutorFactory.ChangeInfo changeInfo) {
        super(changeInfo);
        if (changeInfo.oldHolder() != null) {
            final View animation = changeInfo.oldHolder().itemView;
            prevTranslationX = (int) animation.getTranslationX();
            prevTranslationY = (int) animation.getTranslationY();
            prevAlpha = animation.getAlpha();
        }
    }

    private void animateNew(long duration, Action1<RecyclerView.ViewHolder> onStart, Action1<RecyclerView.ViewHolder> onFinish) {
        final RecyclerView.ViewHolder holder = info().newHolder();
        final View view = holder == null ? null : holder.itemView;
        if (view == null) return;

        view.animate()
                .translationX(0)
                .translationY(0)
                .alpha(1f)
                .setDuration(duration)
                .setListener(new ChangeRunnerListener(this, onStart, holder, view, onFinish))
                .start();
    }

    private void animateOld(long duration, Action1<RecyclerView.ViewHolder> onStart, Action1<RecyclerView.ViewHolder> onFinish) {
        final RecyclerView.ViewHolder holder = info().oldHolder();
        final View view = holder == null ? null : holder.itemView;
        if (view == null) return;

        // Moves the old view by the full position change. For example, fromX 0 and toX 40 slide it
        // to translationX 40 while it fades to 0.
        int x = info().toX() - info().fromX();
        int y = info().toY() - info().fromY();
        view.animate()
                .translationX(x)
                .translationY(y)
                .alpha(0)
                .setDuration(duration)
                .setListener(new ChangeAnimatorListener(this, onStart, holder, view, onFinish))
                .start();
    }

    private void onAnimationFinished(View view) {
        view.setAlpha(1f);
        view.setTranslationX(0f);
        view.setTranslationY(0f);
    }

    @Override
    public void animate(long duration,
                        Action1<RecyclerView.ViewHolder> onStart,
                        Action1<RecyclerView.ViewHolder> onFinish) {

        // Both halves start in the same call, so the cross-fade runs in parallel. Each half gives
        // its own listener the same onStart and onFinish.
        animateOld(duration, onStart, onFinish);
        animateNew(duration, onStart, onFinish);
    }

    @Override
    public void endHolderAnimation(RecyclerView.ViewHolder holder) {
        onAnimationFinished(holder.itemView);
    }

    @Override
    public void resetHolderView(RecyclerView.ViewHolder holder) {
        onAnimationFinished(holder.itemView);
    }

    @Override
    public boolean onPrepareForAnimation() {

        // Example: fromY 0, toY 50 and prevTranslationY 0 give a delta of 50, so the new view
        // starts at translationY -50 and animate brings it to 0.
        final int deltaTranslationX = info().toX() - info().fromX() - prevTranslationX;
        final int deltaTranslationY = info().toY() - info().fromY() - prevTranslationY;

        if (info().oldHolder() != null) {
            View itemTranslation = info().oldHolder().itemView;
            itemTranslation.setTranslationX(prevTranslationX);
            itemTranslation.setTranslationY(prevTranslationY);
            itemTranslation.setAlpha(prevAlpha);
        }

        if (info().newHolder() != null) {
            View itemTranslation = info().newHolder().itemView;
            itemTranslation.setTranslationX(-deltaTranslationX);
            itemTranslation.setTranslationY(-deltaTranslationY);
            itemTranslation.setAlpha(0f);
        }
        return true;
    }

    // Entry point used by the listener classes, which live outside this class.
    public static void finishAnimation(DefaultChangeExecutorImpl executor, View view) {
        executor.onAnimationFinished(view);
    }
}
