/*
 * Wraps a drawable and clips it to a path whose bottom edge is a quadratic curve. Bounds, state,
 * alpha, colour filter and invalidations are passed to and from the wrapped drawable. The path is
 * rebuilt whenever the bounds, the radius or the multiplier change, so draw only clips and draws.
 * A null wrapped drawable draws nothing and reports no intrinsic size.
 */
package com.brivivel.android.app.utils;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

/**
 * Draws another drawable with its bottom edge cut as a downward bulging curve: the middle of the bottom edge
 * stays where it is, both bottom corners are raised by radius * multiplier (a multiplier of 0 gives a
 * straight edge, e.g. while a header collapses).
 */
public class BottomCurveDrawable extends Drawable implements Drawable.Callback {

    private final Drawable drawable;
    private final Path clipPath = new Path();
    private float radius;
    /**
     * Defaults to 1, so setRadius alone gives the full curve.
     */
    private float radiusMultiplier = 1f;

    public BottomCurveDrawable(Drawable drawable) {
        this.drawable = drawable;
        if (drawable != null) {
            // As its callback, this drawable receives the inner drawable's redraw and animation
            // requests and passes them on through the methods at the end.
            drawable.setCallback(this);
        }
    }

    public void setRadius(float radius) {
        this.radius = radius;
        // Uses the current bounds, which are empty until bounds are first set; onBoundsChange
        // rebuilds the path then.
        updatePath(getBounds());
    }

    public void setRadiusMultiplier(float radiusMultiplier) {
        this.radiusMultiplier = radiusMultiplier;
        updatePath(getBounds());
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        if (drawable != null) {
            drawable.setBounds(bounds);
        }
        updatePath(bounds);
    }

    private void updatePath(Rect bounds) {
        // The depth is kept within 0 and the height, so a negative radius or multiplier gives a
        // straight edge. E.g. height 200, radius 40, multiplier 0.5: depth 20, corners at bottom -
        // 20, control point at bottom + 20, and the curve's midpoint lands exactly on bottom.
        final float depth = Math.max(0f, Math.min(radius * radiusMultiplier, bounds.height()));
        clipPath.reset();
        clipPath.moveTo(bounds.left, bounds.top);
        clipPath.lineTo(bounds.right, bounds.top);
        clipPath.lineTo(bounds.right, bounds.bottom - depth);
        // quadratic curve through the middle of the bottom edge
        clipPath.quadTo(bounds.exactCenterX(), bounds.bottom + depth, bounds.left, bounds.bottom - depth);
        clipPath.close();
        invalidateSelf();
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        if (drawable == null) {
            return;
        }
        // Restoring to the saved count keeps the clip from affecting later drawing on the same
        // canvas.
        final int save = canvas.save();
        canvas.clipPath(clipPath);
        drawable.draw(canvas);
        canvas.restoreToCount(save);
    }

    @Override
    public boolean isStateful() {
        return drawable != null && drawable.isStateful();
    }

    @Override
    protected boolean onStateChange(int[] state) {
        // The return value tells the framework whether the inner drawable's look changed and needs
        // a redraw.
        return drawable != null && drawable.setState(state);
    }

    @Override
    public int getIntrinsicWidth() {
        return drawable == null ? -1 : drawable.getIntrinsicWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return drawable == null ? -1 : drawable.getIntrinsicHeight();
    }

    @Override
    public void setAlpha(int alpha) {
        if (drawable != null) {
            drawable.setAlpha(alpha);
        }
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        if (drawable != null) {
            drawable.setColorFilter(colorFilter);
        }
    }

    @Override
    public int getOpacity() {
        // The area cut off below the curve is left transparent.
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void invalidateDrawable(@NonNull Drawable who) {
        invalidateSelf();
    }

    @Override
    public void scheduleDrawable(@NonNull Drawable who, @NonNull Runnable what, long when) {
        scheduleSelf(what, when);
    }

    @Override
    public void unscheduleDrawable(@NonNull Drawable who, @NonNull Runnable what) {
        unscheduleSelf(what);
    }
}
