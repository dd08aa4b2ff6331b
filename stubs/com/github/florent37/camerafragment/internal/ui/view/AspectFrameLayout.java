// Stand-in for florent37's camerafragment library (com.github.florent37:camerafragment, jitpack only), written from the app's callers.
package com.github.florent37.camerafragment.internal.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * FrameLayout that shrinks one side so that its content area keeps the given width/height ratio.
 */
public class AspectFrameLayout extends FrameLayout {

    private double targetAspectRatio = -1.0;

    public AspectFrameLayout(Context context) {
        super(context);
    }

    public AspectFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AspectFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setAspectRatio(double aspectRatio) {
        if (aspectRatio < 0) {
            throw new IllegalArgumentException("aspect ratio must be positive: " + aspectRatio);
        }
        if (targetAspectRatio != aspectRatio) {
            targetAspectRatio = aspectRatio;
            requestLayout();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (targetAspectRatio > 0) {
            int horizontalPadding = getPaddingLeft() + getPaddingRight();
            int verticalPadding = getPaddingTop() + getPaddingBottom();
            int width = MeasureSpec.getSize(widthMeasureSpec) - horizontalPadding;
            int height = MeasureSpec.getSize(heightMeasureSpec) - verticalPadding;

            if (width > 0 && height > 0) {
                double viewAspectRatio = (double) width / height;
                double aspectDifference = targetAspectRatio / viewAspectRatio - 1;
                if (Math.abs(aspectDifference) >= 0.01) {
                    if (aspectDifference > 0) {
                        height = (int) (width / targetAspectRatio);
                    } else {
                        width = (int) (height * targetAspectRatio);
                    }
                    widthMeasureSpec = MeasureSpec.makeMeasureSpec(width + horizontalPadding, MeasureSpec.EXACTLY);
                    heightMeasureSpec = MeasureSpec.makeMeasureSpec(height + verticalPadding, MeasureSpec.EXACTLY);
                }
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
