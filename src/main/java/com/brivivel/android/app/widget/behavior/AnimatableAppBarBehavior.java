package com.brivivel.android.app.widget.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

import app.widget.listeners.behavior.AlwaysVisibleTitleAnimator;

/**
 * App bar behavior that lets a {@link TitleAnimator} update the toolbar title whenever the
 * app bar or the content below it moves.
 */
public class AnimatableAppBarBehavior extends FixAppBarLayoutBehavior {

    /**
     * Updates the title for the current scroll position.
     */
    public interface TitleAnimator {
        /**
         * @return true, if the state of the title changed
         */
        boolean onUpdate();
    }

    /**
     * setTitleAnimator replaces null with AlwaysVisibleTitleAnimator.INSTANCE, so onUpdate can be
     * called without a null check.
     */
    public TitleAnimator titleAnimator = AlwaysVisibleTitleAnimator.INSTANCE;

    public AnimatableAppBarBehavior() {
        super();
    }

    public AnimatableAppBarBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Sets the title animator of the app bar's behavior; installs an {@link AnimatableAppBarBehavior}
     * when the app bar has another one.
     */
    public static void updateTitleAnimator(AppBarLayout appBarLayout, TitleAnimator titleAnimator) {
        final ViewGroup.LayoutParams params = appBarLayout.getLayoutParams();
        // Only an app bar inside a CoordinatorLayout has a behavior; otherwise nothing happens.
        if (!(params instanceof CoordinatorLayout.LayoutParams)) {
            return;
        }
        final CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) params;
        CoordinatorLayout.Behavior behavior = layoutParams.getBehavior();
        if (!(behavior instanceof AnimatableAppBarBehavior)) {
            // Any other behavior is dropped; the new one starts from its own fresh state.
            behavior = new AnimatableAppBarBehavior();
            layoutParams.setBehavior(behavior);
        }
        ((AnimatableAppBarBehavior) behavior).setTitleAnimator(titleAnimator);
    }

    public void setTitleAnimator(TitleAnimator titleAnimator) {
        this.titleAnimator = titleAnimator == null ? AlwaysVisibleTitleAnimator.INSTANCE : titleAnimator;
        // Brings the title in line with the current position without waiting for a scroll.
        this.titleAnimator.onUpdate();
    }

    public TitleAnimator getTitleAnimator() {
        return titleAnimator;
    }

    @Override
    public boolean setTopAndBottomOffset(int offset) {
        final boolean changed = super.setTopAndBottomOffset(offset);
        // The title is updated only when the offset actually changed.
        if (changed) {
            titleAnimator.onUpdate();
        }
        return changed;
    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target,
                               int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed,
                               int type, int[] consumed) {
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed,
                dxUnconsumed, dyUnconsumed, type, consumed);
        // The content may scroll without moving the app bar, so the title is updated after every
        // nested scroll.
        titleAnimator.onUpdate();
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child,
                                  View target, int dx, int dy, int[] consumed, int type) {
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
        // Runs after super, so the animator sees the offset already changed by this pre-scroll.
        titleAnimator.onUpdate();
    }
}
