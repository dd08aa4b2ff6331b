/*
 * Cross-fades a view's background between two scenes. A copy of the start background is layered
 * under a copy of the end background, and the top copy's alpha animates from 0 to 255.
 * captureValues stores the Drawable instance itself. createAnimator replaces the end view's
 * background with the LayerDrawable and passes the original end background and the start copy to
 * ToolbarBackgroundRestoreListener.
 */
package com.brivivel.android.app.widget.behavior.transitions;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.transition.Transition;
import androidx.transition.TransitionValues;

import app.widget.listeners.behavior.transition.ToolbarBackgroundRestoreListener;

/**
 * Cross-fades the background of a shared toolbar (or app bar) from the start to the end scene.
 */
public class ToolbarBackgroundTransition extends Transition {

    public static final String PROPNAME_BACKGROUND = "brivivel:ToolbarBackgroundTransition:background";

    public static final String[] PROPERTIES = {PROPNAME_BACKGROUND};

    public ToolbarBackgroundTransition() {
    }

    public ToolbarBackgroundTransition(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public String[] getTransitionProperties() {
        return PROPERTIES;
    }

    @Override
    public void captureStartValues(TransitionValues transitionValues) {
        captureValues(transitionValues);
    }

    @Override
    public void captureEndValues(TransitionValues transitionValues) {
        captureValues(transitionValues);
    }

    private void captureValues(TransitionValues transitionValues) {
        final Drawable background = transitionValues.view.getBackground();
        // Without a background nothing is stored, so the read in createAnimator returns null.
        if (background != null) {
            transitionValues.values.put(PROPNAME_BACKGROUND, background);
        }
    }

    /**
     * A null drawable becomes a transparent ColorDrawable. Otherwise a new mutated instance is
     * made from the constant state so that alpha changes do not reach other drawables sharing that
     * state; without a constant state, the same instance is returned.
     */
    private static Drawable copyOf(Drawable drawable) {
        if (drawable == null) {
            return new ColorDrawable(0);
        }
        final Drawable.ConstantState state = drawable.getConstantState();
        return state != null ? state.newDrawable().mutate() : drawable;
    }

    @Override
    public Animator createAnimator(ViewGroup sceneRoot, TransitionValues startValues,
                                   TransitionValues endValues) {
        if (startValues == null || endValues == null) {
            return null;
        }
        final Drawable startBackground = (Drawable) startValues.values.get(PROPNAME_BACKGROUND);
        final Drawable endBackground = (Drawable) endValues.values.get(PROPNAME_BACKGROUND);
        // The same instance, including both being null, leaves nothing to fade.
        if (startBackground == endBackground) {
            return null;
        }

        // [0] - the start background, [1] - the end background, shown at the end
        final Drawable[] drawables = {copyOf(startBackground), endBackground};
        final Drawable fadingIn = copyOf(endBackground);
        // Starts fully hidden, so the first frame shows only the start background.
        fadingIn.setAlpha(0);
        endValues.view.setBackground(new LayerDrawable(new Drawable[]{drawables[0], fadingIn}));

        final ObjectAnimator animator = ObjectAnimator.ofInt(fadingIn, "alpha", 0, 255);
        // Invalidates the view on every frame so that the new alpha of the layer is drawn.
        animator.addUpdateListener(animation -> endValues.view.invalidate());
        animator.addListener(new ToolbarBackgroundRestoreListener(this, endValues, drawables));
        return animator;
    }
}
