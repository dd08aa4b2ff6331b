/*
 * Decides the frame's final measured size through a replaceable SizeTuner. The FrameLayout measure
 * pass runs first. The tuner then gets the same measure specs, and the width and height it reports
 * become the frame's measured dimensions. The default tuner reports back exactly what the frame
 * measured, so the layout behaves like a plain FrameLayout until setSizeTuner installs another
 * tuner. A new tuner is bound to this layout with init before a new layout pass is requested.
 */
package com.brivivel.android.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdaptiveFrameLayout extends FrameLayout {

    /**
     * Created in the field initializer so that it already exists when the constructor calls init
     * on it.
     */
    public SizeTuner sizeTuner = new LayoutSizeTuner();

    public AdaptiveFrameLayout(Context context) {
        this(context, null);
    }

    public AdaptiveFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AdaptiveFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        sizeTuner.init(this);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Must run first so the children and the frame's own size are measured; a tuner can read
        // those values before choosing its own.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        sizeTuner.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(sizeTuner.getMeasuredWidth(), sizeTuner.getMeasuredHeight());
    }

    public void setSizeTuner(SizeTuner sizeTuner) {
        this.sizeTuner = sizeTuner;
        // init comes before requestLayout so the new tuner holds its layout reference before the
        // next onMeasure asks it for sizes.
        sizeTuner.init(this);
        requestLayout();
    }

    /**
     * Its onMeasure does nothing and its getters return the size set by super.onMeasure, so
     * setMeasuredDimension sets those same numbers again.
     */
    private static class LayoutSizeTuner implements SizeTuner {
        public AdaptiveFrameLayout layout;
        @Override
        public void init(AdaptiveFrameLayout layout) {
            this.layout = layout;
        }

        @Override
        public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // do nothing
        }

        @Override
        public int getMeasuredWidth() {
            return layout.getMeasuredWidth();
        }

        @Override
        public int getMeasuredHeight() {
            return layout.getMeasuredHeight();
        }
    }

    /**
     * The call order is init once per install, then onMeasure followed by both getters on every
     * measure pass.
     */
    public interface SizeTuner {
        void init(AdaptiveFrameLayout layout);
        void onMeasure(int widthMeasureSpec, int heightMeasureSpec);
        int getMeasuredWidth();
        int getMeasuredHeight();
    }
}
