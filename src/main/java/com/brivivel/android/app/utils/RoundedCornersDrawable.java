/*
 * Draws one filled path built from the bounds and four corner radii, with a dark overlay on top
 * while pressed. Each setter stores its value and rebuilds the path from the current bounds, and
 * onBoundsChange rebuilds it again, so radii set before the drawable has bounds take effect once
 * bounds arrive. The fill paint is recomputed from the colour and the drawable alpha together
 * whenever either one changes.
 */
package com.brivivel.android.app.utils;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

/**
 * A filled rectangle with a radius of its own for each corner (chat message bubbles). Corners are given as
 * start/end so that they follow the layout direction ({@link #setRtL}).
 * <p>
 * {@link #rippleDrawable} answers to the pressed state of its view by darkening while pressed;
 * {@link #colorDrawable} is a plain fill.
 */
public class RoundedCornersDrawable extends Drawable {

    /**
     * Black at alpha 40 of 255, about 16%, painted over the fill on the same path so the darkening
     * keeps the rounded shape.
     */
    private static final int PRESSED_OVERLAY = Color.argb(40, 0, 0, 0);

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint overlayPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final RectF rect = new RectF();
    /**
     * Radii in the order Path.addRoundRect expects: an x and a y radius each for top-left,
     * top-right, bottom-right and bottom-left.
     */
    private final float[] radii = new float[8];
    /**
     * Fixed at construction; it decides isStateful, and so whether the view passes its pressed
     * state on at all.
     */
    private final boolean pressable;

    private float topStartRadius;
    private float topEndRadius;
    private float bottomEndRadius;
    private float bottomStartRadius;
    private boolean rtl;
    private boolean pressed;
    /**
     * Drawable alpha 0..255, combined with the colour's own alpha in updatePaint rather than
     * replacing it.
     */
    private int alpha = 255;
    @ColorInt
    private int color;

    public RoundedCornersDrawable(@ColorInt int color, boolean pressable) {
        this.color = color;
        this.pressable = pressable;
        paint.setStyle(Paint.Style.FILL);
        overlayPaint.setStyle(Paint.Style.FILL);
        overlayPaint.setColor(PRESSED_OVERLAY);
        updatePaint();
    }

    /** A bubble of the colour that darkens while its view is pressed. */
    public static RoundedCornersDrawable rippleDrawable(@ColorInt int color) {
        return new RoundedCornersDrawable(color, true);
    }

    /** A bubble of the colour. */
    public static RoundedCornersDrawable colorDrawable(@ColorInt int color) {
        return new RoundedCornersDrawable(color, false);
    }

    public RoundedCornersDrawable setColor(@ColorInt int color) {
        this.color = color;
        updatePaint();
        invalidateSelf();
        return this;
    }

    public RoundedCornersDrawable setRtL(boolean rtl) {
        if (this.rtl != rtl) {
            this.rtl = rtl;
            // Only a real change rebuilds the path, since flipping the direction moves the start
            // and end radii to other physical corners.
            updatePath(getBounds());
        }
        return this;
    }

    public RoundedCornersDrawable setTopStartRadius(float radius) {
        topStartRadius = radius;
        updatePath(getBounds());
        return this;
    }

    public RoundedCornersDrawable setTopEndRadius(float radius) {
        topEndRadius = radius;
        updatePath(getBounds());
        return this;
    }

    public RoundedCornersDrawable setBottomEndRadius(float radius) {
        bottomEndRadius = radius;
        updatePath(getBounds());
        return this;
    }

    public RoundedCornersDrawable setBottomStartRadius(float radius) {
        bottomStartRadius = radius;
        updatePath(getBounds());
        return this;
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        updatePath(bounds);
    }

    private void updatePath(Rect bounds) {
        // Start and end become physical corners here. Example: rtl with topStart 12 and topEnd 4
        // gives topLeft 4 and topRight 12; without rtl topLeft stays 12.
        final float topLeft = rtl ? topEndRadius : topStartRadius;
        final float topRight = rtl ? topStartRadius : topEndRadius;
        final float bottomRight = rtl ? bottomStartRadius : bottomEndRadius;
        final float bottomLeft = rtl ? bottomEndRadius : bottomStartRadius;
        // Each corner gets equal x and y radii, so every corner is a circular arc.
        radii[0] = radii[1] = topLeft;
        radii[2] = radii[3] = topRight;
        radii[4] = radii[5] = bottomRight;
        radii[6] = radii[7] = bottomLeft;
        rect.set(bounds);
        // The reset is needed because addRoundRect appends, and without it the old outline would
        // stay in the path.
        path.reset();
        path.addRoundRect(rect, radii, Path.Direction.CW);
        invalidateSelf();
    }

    private void updatePaint() {
        paint.setColor(color);
        // setColor also sets the colour's alpha, so the combined alpha must be applied after it.
        // Example: colour alpha 200 and drawable alpha 128 give 200*128/255 = 100.
        paint.setAlpha(Color.alpha(color) * alpha / 255);
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        canvas.drawPath(path, paint);
        if (pressed) {
            canvas.drawPath(path, overlayPaint);
        }
    }

    @Override
    public boolean isStateful() {
        return pressable;
    }

    @Override
    protected boolean onStateChange(int[] state) {
        if (!pressable) {
            return false;
        }
        // Pressed is true only when state_pressed appears in the state array; its absence means
        // released.
        boolean nowPressed = false;
        for (int s : state) {
            if (s == android.R.attr.state_pressed) {
                nowPressed = true;
                break;
            }
        }
        if (nowPressed != pressed) {
            pressed = nowPressed;
            invalidateSelf();
            // Returning true tells the framework the look changed. Returning false when nothing
            // changed spares a redraw.
            return true;
        }
        return false;
    }

    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
        // Only the fill paint takes this alpha; the pressed overlay keeps its own.
        updatePaint();
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        // The filter is set on the fill paint only, so the pressed overlay is drawn unfiltered.
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        // Translucent because the rounded corners leave transparent pixels and the colour itself
        // may carry alpha.
        return PixelFormat.TRANSLUCENT;
    }
}
