package com.brivivel.android.app.utils;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import androidx.core.view.animation.PathInterpolatorCompat;

/**
 * Small factory of the view animations the app uses, and a listener base class.
 */
public class AnimationUtils {

    public static final Interpolator LINEAR_INTERPOLATOR = new LinearInterpolator();
    public static final Interpolator DECELERATE_INTERPOLATOR = new DecelerateInterpolator();
    /** easeInOutCubic: cubic-bezier(0.645, 0.045, 0.355, 1) */
    public static final Interpolator EASE_IN_OUT_CUBIC_INTERPOLATOR =
            PathInterpolatorCompat.create(0.645f, 0.045f, 0.355f, 1f);

    private AnimationUtils() {
    }

    /** Fades the view from its current alpha to fully opaque. */
    public static ObjectAnimator fadeIn(View view) {
        // The start value is read when the animator is built, not when it starts. Example: with
        // alpha 1 when both are built, sequence(fadeOut(v), fadeIn(v)) makes fadeIn run from 1 to
        // 1, so the view snaps back to opaque.
        return ObjectAnimator.ofFloat(view, View.ALPHA, view.getAlpha(), 1f);
    }

    /** Fades the view from its current alpha to fully transparent. */
    public static ObjectAnimator fadeOut(View view) {
        return ObjectAnimator.ofFloat(view, View.ALPHA, view.getAlpha(), 0f);
    }

    /** Moves the view horizontally from its current translation to the given one. */
    public static ObjectAnimator translateX(View view, float translationX) {
        // Starting from the translation at build time lets a move that replaces a running one
        // continue from where the view is, without a jump.
        return ObjectAnimator.ofFloat(view, View.TRANSLATION_X, view.getTranslationX(), translationX);
    }

    /** Moves the view vertically from its current translation to the given one. */
    public static ObjectAnimator translateY(View view, float translationY) {
        return ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, view.getTranslationY(), translationY);
    }

    /**
     * Turns the view half a turn around its vertical axis; forward turns to 180 degrees, backward back to 0.
     */
    public static ObjectAnimator flip(View view, boolean forward) {
        // Ending at 180 leaves the view mirrored. Flipping backward returns it to 0 from wherever
        // it stands.
        return ObjectAnimator.ofFloat(view, View.ROTATION_Y, view.getRotationY(), forward ? 180f : 0f);
    }

    /**
     * Animates a colour property of the target (e.g. "color" of a ColorDrawable, "tint" of a Drawable) between
     * two colours, blending through ARGB.
     */
    public static ObjectAnimator changeColor(Object target, String property, int fromColor, int toColor) {
        // The property resolves to a setter by name (for example "color" to setColor(int)). ofArgb
        // blends each channel on its own instead of treating the colour as one integer.
        return ObjectAnimator.ofArgb(target, property, fromColor, toColor);
    }

    /** The animators played at the same time. */
    public static AnimatorSet together(Animator... animators) {
        final AnimatorSet set = new AnimatorSet();
        // together and sequence set no duration, so each animator keeps its own.
        set.playTogether(animators);
        return set;
    }

    /** The animators played one after another. */
    public static AnimatorSet sequence(Animator... animators) {
        final AnimatorSet set = new AnimatorSet();
        set.playSequentially(animators);
        return set;
    }

    /** An animation that changes nothing (its listeners are still called). */
    public static Animator emptyAnimation() {
        // Zero duration makes it end at once, so listeners still see its start and end. Use it
        // where an Animator is required but nothing should move.
        return ValueAnimator.ofFloat(0f, 1f).setDuration(0);
    }

    /**
     * {@link Animator.AnimatorListener} with empty methods: subclasses override the events they need.
     */
    public abstract static class CommonAnimatorListener implements Animator.AnimatorListener {

        @Override
        public void onAnimationStart(Animator animation) {
        }

        @Override
        public void onAnimationEnd(Animator animation) {
        }

        @Override
        public void onAnimationCancel(Animator animation) {
        }

        @Override
        public void onAnimationRepeat(Animator animation) {
        }
    }
}
