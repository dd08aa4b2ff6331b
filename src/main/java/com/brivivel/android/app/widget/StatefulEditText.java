/*
 * Lets an edit text freeze its appearance. retainDrawingState renders the view into a bitmap. From
 * then on, measuring pins the size to that bitmap and drawing paints the bitmap instead of the
 * live text. invalidateDrawingState recycles the bitmap and resumes normal measuring and drawing,
 * and detaching from the window calls it automatically.
 */
package com.brivivel.android.app.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class StatefulEditText extends AppCompatEditText {

    public boolean retainState;

    public Bitmap retainedStateBitmap;

    public StatefulEditText(Context context) {
        this(context, null, androidx.appcompat.R.attr.editTextStyle);
    }

    public StatefulEditText(Context context, AttributeSet attrs) {
        this(context, attrs, androidx.appcompat.R.attr.editTextStyle);
    }

    public StatefulEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Call this method before resume drawing EditText as usual.
     */
    public void invalidateDrawingState() {
        retainState = false;
        if(retainedStateBitmap != null) {
            retainedStateBitmap.recycle();
            retainedStateBitmap = null;
        }
        // A new layout pass is needed because the size had been pinned to the bitmap's dimensions.
        requestLayout();
        invalidate();
    }

    public void retainDrawingState() {
        // Uses the current laid-out size, so the view must already have a nonzero width and
        // height; Bitmap.createBitmap rejects zero.
        retainedStateBitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(retainedStateBitmap);
        draw(canvas);
        retainState = true;
    }

    @Override
    public void onDetachedFromWindow() {
        invalidateDrawingState();
        super.onDetachedFromWindow();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (retainState) {
            // EXACTLY specs force the view to the snapshot's size, so the frozen image is neither
            // stretched nor clipped by a different layout size.
            super.onMeasure(MeasureSpec.makeMeasureSpec(retainedStateBitmap.getWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(retainedStateBitmap.getHeight(), MeasureSpec.EXACTLY));
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (retainState) {
            canvas.drawBitmap(retainedStateBitmap, 0, 0, null);
        } else {
            super.onDraw(canvas);
        }
    }
}
