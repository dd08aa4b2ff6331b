/*
 * Slides a bottom bar off screen by translation when a vertical nested scroll moves the content
 * forward, and slides it back when the content moves backward. One reused ValueAnimator animates
 * each change. The hidden flag is the only state: show and hide act only when it flips, layout
 * reapplies it, and the saved state carries it across recreation.
 */
package com.brivivel.android.app.widget.behavior;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.customview.view.AbsSavedState;

import com.brivivel.android.app.utils.AnimationUtils;

import app.widget.listeners.behavior.ScrollingBottomBarStateCreator;

/**
 * Behavior of a bar at the bottom of a {@link CoordinatorLayout}: slides the bar out when the
 * content scrolls down and back in when it scrolls up.
 */
public class ScrollingBottomBarBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {

    /**
     * Animation length in milliseconds.
     */
    public static final long ANIMATION_DURATION = 200;

    public boolean hidden;
    public ValueAnimator offsetAnimator;

    public ScrollingBottomBarBehavior() {
        super();
    }

    public ScrollingBottomBarBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, V child, int layoutDirection) {
        final boolean handled = super.onLayoutChild(parent, child, layoutDirection);
        // Puts a hidden bar straight off screen without animation, using its height as just laid
        // out; this also places a bar restored as hidden, whose translation starts at zero.
        if (hidden) {
            child.setTranslationY(hiddenTranslation(child));
        }
        return handled;
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, V child,
                                       View directTargetChild, View target, int axes, int type) {
        // Accepting vertical scrolls is what makes the coordinator deliver the pre-scroll events
        // below; horizontal scrolls are ignored.
        return (axes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0;
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, V child, View target,
                                  int dx, int dy, int[] consumed, int type) {
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
        // consumed is left untouched so the content scrolls the full distance, and a dy of 0
        // changes nothing.
        if (dy > 0) {
            hide(child);
        } else if (dy < 0) {
            show(child);
        }
    }

    public void show(V child) {
        // The flag check means a stream of scroll events in one direction starts the animation
        // only once.
        if (hidden) {
            hidden = false;
            animateTo(child, 0);
        }
    }

    public void hide(V child) {
        if (!hidden) {
            hidden = true;
            animateTo(child, hiddenTranslation(child));
        }
    }

    private float hiddenTranslation(V child) {
        final ViewGroup.LayoutParams params = child.getLayoutParams();
        final int bottomMargin = params instanceof ViewGroup.MarginLayoutParams
                ? ((ViewGroup.MarginLayoutParams) params).bottomMargin : 0;
        // A 56 px bar with an 8 px bottom margin moves down 64 px, fully past the bottom edge.
        return child.getHeight() + bottomMargin;
    }

    private void animateTo(final V child, float translation) {
        if (offsetAnimator == null) {
            offsetAnimator = new ValueAnimator();
            offsetAnimator.setInterpolator(AnimationUtils.DECELERATE_INTERPOLATOR);
            offsetAnimator.setDuration(ANIMATION_DURATION);
        } else {
            // Cancels the animator and drops the old listener, which holds the previous child,
            // before reuse; otherwise two listeners would set the translation.
            offsetAnimator.cancel();
            offsetAnimator.removeAllUpdateListeners();
        }
        offsetAnimator.addUpdateListener(animation ->
                child.setTranslationY((Float) animation.getAnimatedValue()));
        // Starts from the current translation, so a reversal mid-animation continues from where
        // the bar is.
        offsetAnimator.setFloatValues(child.getTranslationY(), translation);
        offsetAnimator.start();
    }

    @Override
    public Parcelable onSaveInstanceState(CoordinatorLayout parent, V child) {
        final Parcelable superState = super.onSaveInstanceState(parent, child);
        // The AbsSavedState constructor does not accept a null super state, so EMPTY_STATE is
        // passed instead.
        final SavedState state = new SavedState(superState == null ? AbsSavedState.EMPTY_STATE : superState);
        state.hidden = hidden;
        return state;
    }

    @Override
    public void onRestoreInstanceState(CoordinatorLayout parent, V child, Parcelable state) {
        if (state instanceof SavedState) {
            final SavedState savedState = (SavedState) state;
            // Only the wrapped state goes to the superclass; a state of any other type is passed
            // through unchanged.
            super.onRestoreInstanceState(parent, child, savedState.getSuperState());
            hidden = savedState.hidden;
        } else {
            super.onRestoreInstanceState(parent, child, state);
        }
    }

    public static class SavedState extends AbsSavedState {

        public static final Parcelable.Creator<SavedState> CREATOR = new ScrollingBottomBarStateCreator();

        public boolean hidden;

        public SavedState(Parcel source, ClassLoader loader) {
            super(source, loader);
            // Read after the superclass fields, in the same order that writeToParcel writes them;
            // 1 means hidden and 0 means shown.
            hidden = source.readByte() != 0;
        }

        public SavedState(Parcelable superState) {
            super(superState);
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeByte((byte) (hidden ? 1 : 0));
        }
    }
}
