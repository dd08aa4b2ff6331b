/*
 * Slides one moved item from its old position to its new one using translation only. The
 * constructor records the view's current translation. onPrepareForAnimation offsets the view back
 * by the remaining distance and returns false when there is nothing to move, which under the
 * executor contract skips the animation. animate then drives the changed axes back to zero
 * translation, and cancelling or finishing clears both translations.
 */
package com.brivivel.android.app.widget.recyclerview.animation;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.widget.recyclerview.animation.executor.MoveAnimatorListener;

import rx.functions.Action1;

public class DefaultMoveExecutorImpl extends AbstractMoveExecutor {

    /**
     * Starting translation taken at construction, truncated to int by the cast.
     */
    public int prevTranslationX;
    public int prevTranslationY;

    public DefaultMoveExecutorImpl(AbstractItemAnimationExecutorFactory.MoveInfo moveInfo) {
        super(moveInfo);
        final View itemTranslation = info().holder().itemView;
        prevTranslationX = (int) itemTranslation.getTranslationX();
        prevTranslationY = (int) itemTranslation.getTranslationY();
    }

    private void onAnimationFinished(View view) {
        view.setTranslationX(0f);
        view.setTranslationY(0f);
    }

    @Override
    public void animate(long duration, Action1<RecyclerView.ViewHolder> onStart, Action1<RecyclerView.ViewHolder> onFinish) {
        final View view = info().holder().itemView;
        final int deltaX = info().toX() - info().fromX();
        final int deltaY = info().toY() - info().fromY();
        // View.animate() returns the same animator for the view on each call, so these axis
        // settings accumulate and start together below. An axis whose position did not change is
        // left untouched.
        if (deltaX != 0) {
            view.animate().translationX(0);
        }
        if (deltaY != 0) {
            view.animate().translationY(0);
        }
        view.animate()
                .setDuration(duration)
                .setListener(new MoveAnimatorListener(this, onStart, view, onFinish))
                .start();
    }

    @Override
    public boolean onPrepareForAnimation() {
        final View view = info().holder().itemView;
        // Example: fromX 0, toX 100 and prevTranslationX 20 give 80, so the view is set to
        // translationX -80 and animate slides it to 0.
        final int deltaTranslationX = info().toX() - info().fromX() - prevTranslationX;
        final int deltaTranslationY = info().toY() - info().fromY() - prevTranslationY;
        if (deltaTranslationX == 0 && deltaTranslationY == 0) {
            return false;
        } else {
            if (deltaTranslationX != 0) {
                view.setTranslationX(-deltaTranslationX);
            }
            if (deltaTranslationY != 0) {
                view.setTranslationY(-deltaTranslationY);
            }
            return true;
        }
    }


    @Override
    public boolean onAnimationCanceled(RecyclerView.ViewHolder holder) {
        onAnimationFinished(holder.itemView);
        return true;
    }

    // Entry point used by the listener classes, which live outside this class.
    public static void finishAnimation(DefaultMoveExecutorImpl executor, View view) {
        executor.onAnimationFinished(view);
    }
}
