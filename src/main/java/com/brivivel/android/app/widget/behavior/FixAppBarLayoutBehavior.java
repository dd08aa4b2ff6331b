/*
 * Extends the app bar behavior to end a nested fling once the app bar reaches a fully expanded or
 * fully collapsed offset. After both nested scroll callbacks it stops the non-touch nested scroll
 * of the scrolling view. A static helper makes sure an app bar in a CoordinatorLayout has an app
 * bar behavior and gives that behavior a drag callback.
 */
package com.brivivel.android.app.widget.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.appbar.AppBarLayout;

import app.widget.listeners.behavior.AppBarBehaviorCallback;

/**
 * {@link AppBarLayout.Behavior} that stops the fling of the scrolling content once the app bar
 * is fully expanded or collapsed, so that the app bar does not jump back on the next touch.
 */
public class FixAppBarLayoutBehavior extends AppBarLayout.Behavior {

    public FixAppBarLayoutBehavior() {
        super();
    }

    public FixAppBarLayoutBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Does not let the user drag the app bar itself (only the scrolling content moves it).
     */
    public static void disableDragGestures(AppBarLayout appBarLayout) {
        // App bars outside a CoordinatorLayout are left unchanged.
        final ViewGroup.LayoutParams params = appBarLayout.getLayoutParams();
        if (!(params instanceof CoordinatorLayout.LayoutParams)) {
            return;
        }
        final CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) params;
        CoordinatorLayout.Behavior behavior = layoutParams.getBehavior();
        // Any existing AppBarLayout.Behavior, of any subclass, is kept; only a missing behavior or
        // one of another kind is replaced.
        if (!(behavior instanceof AppBarLayout.Behavior)) {
            behavior = new FixAppBarLayoutBehavior();
            layoutParams.setBehavior(behavior);
        }
        ((AppBarLayout.Behavior) behavior).setDragCallback(new AppBarBehaviorCallback());
    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target,
                               int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed,
                               int type, int[] consumed) {
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed,
                dxUnconsumed, dyUnconsumed, type, consumed);
        // Here the unconsumed distance gives the direction of whatever scroll the content could
        // not use.
        stopNestedScrollIfNeeded(dyUnconsumed, child, target, type);
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child,
                                  View target, int dx, int dy, int[] consumed, int type) {
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
        stopNestedScrollIfNeeded(dy, child, target, type);
    }

    private void stopNestedScrollIfNeeded(int dy, AppBarLayout child, View target, int type) {
        // Only non-touch scrolls, which are flings, are stopped; finger drags pass through.
        if (type == ViewCompat.TYPE_NON_TOUCH) {
            final int currentOffset = getTopAndBottomOffset();
            // An offset of 0 is fully expanded and -totalScrollRange is fully collapsed. With a
            // range of 168, a fling toward the top (dy < 0) at offset 0 is stopped, and so is a
            // fling toward the bottom (dy > 0) at -168.
            if ((dy < 0 && currentOffset == 0)
                    || (dy > 0 && currentOffset == -child.getTotalScrollRange())) {
                ViewCompat.stopNestedScroll(target, ViewCompat.TYPE_NON_TOUCH);
            }
        }
    }
}
