/*
 * Draws a vertical column of rounded bars, one per color in mTrackColors, separated by a fixed
 * gap. Default sizes come from dp values scaled by screen density and can be overridden by styled
 * attributes. onMeasure derives the bar height from the available height, and onDraw stacks the
 * bars from the top padding down. setTrackColors replaces the colors and requests both a layout
 * and a redraw, because the measured height depends on how many bars there are.
 */
package com.brivivel.android.app.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

import com.brivivel.android.app.R;

import java.util.Random;

public class TracksStrokesView extends View {

    public RectF mRect;
    public Paint mPaint;
    public int[] mTrackColors = {};
    public float mTracksDivider;
    public float mTrackWidth, mTrackMinHeight, mTrackHeight;

    public TracksStrokesView(Context context) {
        this(context, null);
    }

    public TracksStrokesView(Context context, AttributeSet attrs) {
        super(context, attrs);

        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        // 2, 3 and 22 dp become the gap, the bar width and the minimum bar height in pixels.
        mTracksDivider = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, displayMetrics);
        mTrackWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, displayMetrics);
        mTrackHeight = mTrackMinHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 22, displayMetrics);

        TypedArray attrsArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.TracksCirclesView, 0, 0);
        try {
            // Attribute index 1 overrides the width and index 0 the height, and each keeps its dp
            // default when unset. The finally block recycles the array even if reading fails.
            mTrackWidth = attrsArray.getDimension(1, mTrackWidth);
            mTrackHeight = attrsArray.getDimension(0, mTrackHeight);
        } finally {
            attrsArray.recycle();
        }

        mRect = new RectF();
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setDither(true);
        mPaint.setStyle(Paint.Style.FILL);

        // In the layout editor, 2 to 4 random colors are generated (nextInt(3) gives 0 to 2, plus
        // 2) so the preview has bars; OR-ing 0xff000000 forces full alpha.
        if (isInEditMode()) {
            Random rnd = new Random();
            int trackColorsLength = rnd.nextInt(3) + 2;
            mTrackColors = new int[trackColorsLength];
            for (int i = 0; i < trackColorsLength; i++) {
                int color = rnd.nextInt() | 0xff000000;
                mTrackColors[i] = color;
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        // An UNSPECIFIED height keeps the minimum bar height. EXACTLY or AT_MOST splits the height
        // left after padding and gaps evenly: 100 px, no padding, 3 colors and a 6 px gap give
        // (100 - 12) / 3 ≈ 29.3 px per bar.
        mTrackHeight = mTrackMinHeight;
        if (heightMode == MeasureSpec.EXACTLY || heightMode == MeasureSpec.AT_MOST) {
            mTrackHeight = (heightSize - getPaddingTop() - getPaddingBottom() - mTracksDivider * (mTrackColors.length - 1)) / mTrackColors.length;
        }

        // Width is one bar plus the horizontal padding. Height is rebuilt from the bars and gaps,
        // so it matches the given size up to truncation to int.
        int wantedWidth = (int) (mTrackWidth + getPaddingLeft() + getPaddingRight());
        int wantedHeight = (int) (mTrackHeight * mTrackColors.length + mTracksDivider * (mTrackColors.length - 1) + getPaddingTop() + getPaddingBottom());
        setMeasuredDimension(wantedWidth, wantedHeight);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int top = getPaddingTop();
        int left = getPaddingLeft();

        mRect.set(left, top, left + mTrackWidth, top + mTrackHeight);
        // A corner radius of half the bar width gives fully rounded ends.
        float r = mTrackWidth / 2f;
        for (int i = 0; i < mTrackColors.length; i++) {
            // Each bar starts one bar height plus one gap below the previous one.
            float trackTop = top + i * (mTrackHeight + mTracksDivider);
            mRect.offsetTo(left, trackTop);
            mPaint.setColor(mTrackColors[i]);
            canvas.drawRoundRect(mRect, r, r, mPaint);
        }
    }

    public void setTrackColors(int[] trackColors) {
        mTrackColors = trackColors;
        requestLayout();
        invalidate();
    }

}
