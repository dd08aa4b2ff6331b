package com.brivivel.android.app.widget.search.reveal;

import android.animation.Animator;
import android.view.View;

import com.brivivel.android.app.utils.AnimationUtils;

/**
 * Circular reveal of a view; a view that is not attached yet can't be revealed and gets
 * an empty animation, so that the listeners still run.
 */
public final class ViewAnimationUtils {

    /**
     * Static helpers only; never instantiated.
     */
    private ViewAnimationUtils() {
    }

    /**
     * @param view the view to reveal or hide
     * @param centerX x of the reveal center, in the view's coordinates
     * @param centerY y of the reveal center, in the view's coordinates
     * @param startRadius radius the animation starts with
     * @param endRadius radius the animation ends with
     */
    public static Animator createCircularReveal(View view,
                                                int centerX, int centerY,
                                                float startRadius, float endRadius) {
        // The platform reveal throws on a detached view, so the caller gets an empty animation
        // whose listeners still run.
        if (!view.isAttachedToWindow()) {
            return AnimationUtils.emptyAnimation();
        }
        return android.view.ViewAnimationUtils.createCircularReveal(
                view, centerX, centerY, startRadius, endRadius);
    }
}
