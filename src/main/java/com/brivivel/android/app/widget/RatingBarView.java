/*
 * Draws one rounded bar. Its length is the clamped ratio of rating to maxRating times the width
 * inside the padding, and it is shaded by a horizontal gradient that spans only the filled part.
 * Each setter stores its value and invalidates. onDraw rebuilds the geometry and the shader from
 * those fields on every pass.
 */
package com.brivivel.android.app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

/**
 * Horizontal bar of an attendee's leaderboard score: filled in proportion to the rating out of
 * the max rating, with a gradient from the start to the end color.
 */
public class RatingBarView extends View {

    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF rect = new RectF();

    public int startColor;
    public int endColor;
    public int rating;
    public int maxRating;

    public RatingBarView(Context context) {
        this(context, null);
    }

    public RatingBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RatingBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setStartColor(int startColor) {
        this.startColor = startColor;
        invalidate();
    }

    public void setEndColor(int endColor) {
        this.endColor = endColor;
        invalidate();
    }

    public void setRating(int rating) {
        this.rating = rating;
        invalidate();
    }

    public void setMaxRating(int maxRating) {
        this.maxRating = maxRating;
        invalidate();
    }

    /**
     * Returns 0 when maxRating is zero or negative, and otherwise clamps to 0..1. For example, 30
     * of 40 gives 0.75 and 50 of 40 gives 1.
     */
    public float getFraction() {
        if (maxRating <= 0) {
            return 0;
        }
        return Math.max(0, Math.min(1f, rating / (float) maxRating));
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        final float fraction = getFraction();
        // Nothing is drawn for a zero fraction, which covers a zero or negative rating.
        if (fraction <= 0) {
            return;
        }

        final float left = getPaddingLeft();
        final float top = getPaddingTop();
        final float right = left + (getWidth() - getPaddingLeft() - getPaddingRight()) * fraction;
        final float bottom = getHeight() - getPaddingBottom();
        // Half the inner height makes both ends fully round.
        final float radius = (bottom - top) / 2f;

        // The gradient runs from the bar's left edge to its filled end, so endColor always sits at
        // the tip, whatever the fraction.
        paint.setShader(new LinearGradient(left, 0, right, 0, startColor, endColor, Shader.TileMode.CLAMP));
        rect.set(left, top, right, bottom);
        canvas.drawRoundRect(rect, radius, radius, paint);
    }
}
