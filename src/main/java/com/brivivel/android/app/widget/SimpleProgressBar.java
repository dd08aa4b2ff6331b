/*
 * Draws a pill-shaped horizontal track and, over it, a fill whose length is the progress share of
 * the inner width, growing from the right edge in right-to-left layouts. setProgress keeps the
 * value between 0 and MAX_PROGRESS. Each setter invalidates the view so the next onDraw uses the
 * new value or color.
 */
package com.brivivel.android.app.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.brivivel.android.app.R;

/**
 * A flat horizontal progress bar (0..100) with rounded ends, in the accent color of the theme.
 */
public class SimpleProgressBar extends View {

    public static final int MAX_PROGRESS = 100;

    public final Paint trackPaint;
    public final Paint progressPaint;
    public final RectF rect = new RectF();

    public int progress;

    public SimpleProgressBar(Context context) {
        this(context, null);
    }

    public SimpleProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SimpleProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Black at alpha 31 of 255, which gives a faint translucent track.
        trackPaint.setColor(Color.argb(31, 0, 0, 0));

        progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        progressPaint.setColor(getAccentColor());
    }

    private int getAccentColor() {
        // Reads colorAccent from the context's theme and falls back to gray when the theme does
        // not define it.
        final TypedArray a = getContext().obtainStyledAttributes(new int[]{R.attr.colorAccent});
        final int color = a.getColor(0, Color.GRAY);
        a.recycle();
        return color;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        // Clamps the value, so 150 becomes 100 and -5 becomes 0.
        this.progress = Math.max(0, Math.min(MAX_PROGRESS, progress));
        invalidate();
    }

    public void setProgressColor(int color) {
        progressPaint.setColor(color);
        invalidate();
    }

    public void setTrackColor(int color) {
        trackPaint.setColor(color);
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        final float left = getPaddingLeft();
        final float top = getPaddingTop();
        final float right = getWidth() - getPaddingRight();
        final float bottom = getHeight() - getPaddingBottom();
        // Half the inner height, so both ends are fully round.
        final float radius = (bottom - top) / 2f;

        rect.set(left, top, right, bottom);
        canvas.drawRoundRect(rect, radius, radius, trackPaint);

        // At zero only the track is drawn.
        if (progress > 0) {
            // Float math: an inner width of 200 at progress 30 gives a fill of 60.
            final float width = (right - left) * progress / MAX_PROGRESS;
            if (getLayoutDirection() == LAYOUT_DIRECTION_RTL) {
                rect.set(right - width, top, right, bottom);
            } else {
                rect.set(left, top, left + width, bottom);
            }
            canvas.drawRoundRect(rect, radius, radius, progressPaint);
        }
    }
}
