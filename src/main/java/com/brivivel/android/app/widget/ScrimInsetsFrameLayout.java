/*
 * Keeps the latest system window insets of a fitsSystemWindows frame, paints a scrim drawable into
 * the four inset strips over its children, and passes the insets to one registered callback. The
 * insets arrive in onApplyWindowInsets, which stores them, turns drawing on when a scrim exists,
 * schedules a redraw and notifies the callback; draw then reads the stored rectangle. A screen
 * registers through applyInsetCallback, which searches the activity's content view for the layout.
 * setOnInsetsCallback replays the stored insets, so it does not matter whether registration or the
 * first insets pass comes first.
 */
package com.brivivel.android.app.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.widget.FrameLayout;

import com.brivivel.android.app.R;

/**
 * Frame layout drawn behind the system bars: it draws a scrim over the window insets and tells
 * an {@link OnInsetsCallback} (the shown screen) about them, so that the screen can pad its
 * content (e.g. its toolbar below the status bar).
 */
public class ScrimInsetsFrameLayout extends FrameLayout {

    public interface OnInsetsCallback {
        void onInsetsChanged(Rect insets);
    }

    /**
     * Scrim drawable read from the insetForeground attribute; null means no scrim is drawn.
     */
    public Drawable insetForeground;
    /**
     * Null until the first insets pass; draw and setOnInsetsCallback skip it until then.
     */
    public Rect insets;
    /**
     * Reused for each strip so draw allocates nothing per frame.
     */
    public final Rect tempRect = new Rect();
    public OnInsetsCallback onInsetsCallback;

    public ScrimInsetsFrameLayout(Context context) {
        this(context, null);
    }

    public ScrimInsetsFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScrimInsetsFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ScrimInsetsFrameLayout, defStyle, 0);
        insetForeground = a.getDrawable(R.styleable.ScrimInsetsFrameLayout_insetForeground);
        a.recycle();

        // Drawing stays off until insets arrive, and onApplyWindowInsets turns it on only when a
        // scrim drawable exists.
        setWillNotDraw(true);
        setFitsSystemWindows(true);
    }

    /**
     * Sets the insets callback of the activity's scrim layout to the screen, when the screen
     * implements {@link OnInsetsCallback}, and removes it otherwise.
     */
    public static void applyInsetCallback(Activity activity, Object screen) {
        if (activity == null) {
            return;
        }
        // With no such layout under the content view the call does nothing, and a screen that is
        // not an OnInsetsCallback clears any earlier callback.
        final ScrimInsetsFrameLayout layout = findIn(activity.findViewById(android.R.id.content));
        if (layout != null) {
            layout.setOnInsetsCallback(screen instanceof OnInsetsCallback ? (OnInsetsCallback) screen : null);
        }
    }

    /**
     * Depth-first, pre-order search that checks the view itself before its children and returns
     * the first match; a null view yields null.
     */
    private static ScrimInsetsFrameLayout findIn(View view) {
        if (view instanceof ScrimInsetsFrameLayout) {
            return (ScrimInsetsFrameLayout) view;
        }
        if (view instanceof ViewGroup) {
            final ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                final ScrimInsetsFrameLayout found = findIn(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Override
    public WindowInsets onApplyWindowInsets(WindowInsets windowInsets) {
        insets = new Rect(windowInsets.getSystemWindowInsetLeft(),
                windowInsets.getSystemWindowInsetTop(),
                windowInsets.getSystemWindowInsetRight(),
                windowInsets.getSystemWindowInsetBottom());
        setWillNotDraw(insetForeground == null);
        postInvalidateOnAnimation();
        if (onInsetsCallback != null) {
            onInsetsCallback.onInsetsChanged(insets);
        }
        // the content is drawn behind the system bars
        return windowInsets.consumeSystemWindowInsets();
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);

        final int width = getWidth();
        final int height = getHeight();
        if (insets != null && insetForeground != null) {
            // The top and bottom strips span the full width, and the side strips run only between
            // them, so no corner is painted twice. For a 1080×1920 view with insets top 63, bottom
            // 126 and left and right 0, the top strip is (0,0,1080,63), the bottom strip is
            // (0,1794,1080,1920), and both side strips have zero width.
            final int sc = canvas.save();
            // Offsets the scroll position so the strips stay at the view's edges even when its
            // content is scrolled.
            canvas.translate(getScrollX(), getScrollY());

            // top
            tempRect.set(0, 0, width, insets.top);
            insetForeground.setBounds(tempRect);
            insetForeground.draw(canvas);

            // bottom
            tempRect.set(0, height - insets.bottom, width, height);
            insetForeground.setBounds(tempRect);
            insetForeground.draw(canvas);

            // left
            tempRect.set(0, insets.top, insets.left, height - insets.bottom);
            insetForeground.setBounds(tempRect);
            insetForeground.draw(canvas);

            // right
            tempRect.set(width - insets.right, insets.top, width, height - insets.bottom);
            insetForeground.setBounds(tempRect);
            insetForeground.draw(canvas);

            canvas.restoreToCount(sc);
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (insetForeground != null) {
            // Registers the view as the drawable's Drawable.Callback so a changing scrim can
            // invalidate it.
            insetForeground.setCallback(this);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (insetForeground != null) {
            // Cleared on detach so the drawable no longer refers to the detached view.
            insetForeground.setCallback(null);
        }
    }

    /**
     * The callback gets the current insets at once, when they are known.
     */
    public void setOnInsetsCallback(OnInsetsCallback onInsetsCallback) {
        this.onInsetsCallback = onInsetsCallback;
        // A null callback only clears the field, and insets that are not yet known are delivered
        // later by onApplyWindowInsets.
        if (onInsetsCallback != null && insets != null) {
            onInsetsCallback.onInsetsChanged(insets);
        }
    }
}
