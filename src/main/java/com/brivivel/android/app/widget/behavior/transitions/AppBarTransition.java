/*
 * Records an app bar's top position in both scenes and, when it differs, animates translationY
 * from the old position to the new one while the view already sits at its end layout. Start and
 * end values come from the same capture routine. createAnimator returns no animator for missing
 * values, other views or an unchanged top. Otherwise it attaches a listener that gets the
 * transition, the app bar and whether the bar ends expanded.
 */
package com.brivivel.android.app.widget.behavior.transitions;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.transition.Transition;
import androidx.transition.TransitionValues;

import com.google.android.material.appbar.AppBarLayout;

import app.widget.listeners.behavior.transition.AppBarExpandAnimationListener;

/**
 * Moves an {@link AppBarLayout} between its collapsed and expanded states of the two scenes,
 * and leaves it in the end state when the animation ends.
 */
public class AppBarTransition extends Transition {

    /**
     * The keys carry a package and class prefix so they do not clash with other transitions'
     * values in the same map.
     */
    public static final String PROPNAME_OFFSET = "brivivel:AppBarTransition:offset";
    public static final String PROPNAME_EXPANDED = "brivivel:AppBarTransition:expanded";

    /**
     * Only the offset is compared when deciding whether the app bar changed; the expanded flag is
     * derived from it.
     */
    public static final String[] PROPERTIES = {PROPNAME_OFFSET};

    public AppBarTransition() {
        // Limits capture to app bars; captureValues also checks the type.
        addTarget(AppBarLayout.class);
    }

    public AppBarTransition(Context context, AttributeSet attrs) {
        super(context, attrs);
        addTarget(AppBarLayout.class);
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
        final View view = transitionValues.view;
        if (!(view instanceof AppBarLayout)) {
            return;
        }
        final AppBarLayout appBarLayout = (AppBarLayout) view;
        // the app bar moves up by its scroll range when collapsed
        final int offset = appBarLayout.getTop();
        transitionValues.values.put(PROPNAME_OFFSET, offset);
        // A top of 0 counts as expanded.
        transitionValues.values.put(PROPNAME_EXPANDED, offset == 0);
    }

    @Override
    public Animator createAnimator(ViewGroup sceneRoot, TransitionValues startValues,
                                   TransitionValues endValues) {
        if (startValues == null || endValues == null
                || !(endValues.view instanceof AppBarLayout)
                || !startValues.values.containsKey(PROPNAME_OFFSET)
                || !endValues.values.containsKey(PROPNAME_OFFSET)) {
            return null;
        }

        final int startOffset = (Integer) startValues.values.get(PROPNAME_OFFSET);
        final int endOffset = (Integer) endValues.values.get(PROPNAME_OFFSET);
        if (startOffset == endOffset) {
            return null;
        }

        final AppBarLayout appBarLayout = (AppBarLayout) endValues.view;
        final boolean expanded = (Boolean) endValues.values.get(PROPNAME_EXPANDED);

        // The view already has its end top, so it starts shifted by start minus end and moves to
        // 0. Going from a top of -168 to 0, it starts at -168 and slides down into place.
        final Animator animator = ObjectAnimator.ofFloat(appBarLayout, View.TRANSLATION_Y,
                startOffset - endOffset, 0f);
        animator.addListener(new AppBarExpandAnimationListener(this, appBarLayout, expanded));
        return animator;
    }
}
