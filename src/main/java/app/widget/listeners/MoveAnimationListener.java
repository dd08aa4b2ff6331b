/*
 * Reports the start and end of one DefaultItemAnimator move animation for a ViewHolder. When the
 * move is cancelled, it clears the translation on each axis that moved. On end, it detaches
 * itself, reports the move finished, removes the holder from moveAnimations, and asks the animator
 * to dispatch its finish.
 */
package app.widget.listeners;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.widget.DefaultItemAnimator;

public class MoveAnimationListener extends AnimatorListenerAdapter {

    public final DefaultItemAnimator animator;
    public final RecyclerView.ViewHolder holder;
    public final int deltaX;
    public final View view;
    public final int deltaY;
    public final ViewPropertyAnimator viewAnimator;

    public MoveAnimationListener(DefaultItemAnimator animator, RecyclerView.ViewHolder holder,
                                 int deltaX, View view, int deltaY,
                                 ViewPropertyAnimator viewAnimator) {
        this.animator = animator;
        this.holder = holder;
        this.deltaX = deltaX;
        this.view = view;
        this.deltaY = deltaY;
        this.viewAnimator = viewAnimator;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        this.animator.dispatchMoveStarting(holder);
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        // Only axes with a non-zero delta are reset; with deltaX of 12 and deltaY of 0, only
        // translationX goes back to 0.
        if (deltaX != 0) {
            view.setTranslationX(0);
        }
        if (deltaY != 0) {
            view.setTranslationY(0);
        }
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // Animator calls onAnimationEnd after a cancel as well, so a cancelled move is still
        // reported finished and removed from moveAnimations.
        viewAnimator.setListener(null);
        this.animator.dispatchMoveFinished(holder);
        this.animator.moveAnimations.remove(holder);
        this.animator.dispatchFinishedWhenDone();
    }
}
