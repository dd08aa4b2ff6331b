package com.brivivel.android.app.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.brivivel.android.app.utils.BottomCurveDrawable;

/**
 * Image view whose background is always wrapped in a BottomCurveDrawable that uses the current
 * radius and factor.
 */
public class BottomCurveView extends AppCompatImageView {

    public float curveRadius;
    public float curveFactor = 1f;
    public BottomCurveDrawable backgroundDrawable;

    public BottomCurveView(Context context) {
        super(context);
    }

    public BottomCurveView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BottomCurveView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setBackground(Drawable background) {
        // A background that is already the wrapper is passed through unchanged, so it is never
        // wrapped twice. When the View constructor sets an XML background, this class's field
        // initializers have not yet run, so that wrapper gets radius 0 and factor 0.
        if (background != backgroundDrawable) {
            backgroundDrawable = new BottomCurveDrawable(background);
            backgroundDrawable.setRadius(curveRadius);
            backgroundDrawable.setRadiusMultiplier(curveFactor);
        }
        super.setBackground(backgroundDrawable);
    }

    public void setCurveRadius(float curveRadius) {
        // The radius is stored so any later wrapper picks it up. A redraw happens only when a
        // wrapper already exists.
        this.curveRadius = curveRadius;
        if (backgroundDrawable != null) {
            backgroundDrawable.setRadius(curveRadius);
            invalidate();
        }
    }

    /**
     * Sets specified factor multiplier to the backing BottomCurveDrawable.
     * Note: the backing drawable is updated only once a background was set via
     * {@link #setBackground(Drawable) }; the factor is stored for later use otherwise.
     * @param factor radius multiplier of the curve.
     */
    public void updateCurveFactor(float factor) {
        this.curveFactor = factor;
        if (backgroundDrawable != null) {
            backgroundDrawable.setRadiusMultiplier(factor);
            invalidate();
        }
    }
}
