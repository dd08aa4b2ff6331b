/*
 * Adds a foreground drawable to a rounded image view and draws it after the image, stretched to
 * the view's full size. setForeground registers this view as the drawable's callback.
 * verifyDrawable, drawableStateChanged and jumpDrawablesToCurrentState then let that drawable
 * invalidate the view, change state and skip transitions together with it.
 */
package com.brivivel.android.app.widget.image;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * {@link RoundedImageView} that draws a foreground drawable (e.g. a border) over the image,
 * stretched to the view bounds and following the view's drawable state.
 */
public class RoundedForegroundImageView extends RoundedImageView {

    public Drawable foreground;

    public RoundedForegroundImageView(Context context) {
        super(context);
    }

    public RoundedForegroundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundedForegroundImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setForeground(Drawable drawable) {
        // Setting the same drawable again returns early, so its callback and state are not reset.
        if (foreground == drawable) {
            return;
        }
        if (foreground != null) {
            // The old drawable is detached so its invalidations and scheduled frames no longer
            // reach this view.
            foreground.setCallback(null);
            unscheduleDrawable(foreground);
        }

        foreground = drawable;

        if (drawable != null) {
            drawable.setCallback(this);
            if (drawable.isStateful()) {
                // Synced right away so a pressed or selected view shows the matching state at
                // once.
                drawable.setState(getDrawableState());
            }
            drawable.setBounds(0, 0, getWidth(), getHeight());
        }
        requestLayout();
        invalidate();
    }

    @Override
    public Drawable getForeground() {
        return foreground;
    }

    @Override
    public boolean verifyDrawable(Drawable who) {
        // Without this, invalidations coming from the foreground would be ignored.
        return super.verifyDrawable(who) || who == foreground;
    }

    @Override
    public void jumpDrawablesToCurrentState() {
        super.jumpDrawablesToCurrentState();
        if (foreground != null) {
            foreground.jumpToCurrentState();
        }
    }

    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();
        if (foreground != null && foreground.isStateful()) {
            foreground.setState(getDrawableState());
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (foreground != null) {
            foreground.setBounds(0, 0, w, h);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        if (foreground != null) {
            // Bounds are reset on every frame so the drawable covers the current size even if that
            // changed after it was set.
            foreground.setBounds(0, 0, getWidth(), getHeight());
            foreground.draw(canvas);
        }
    }
}
