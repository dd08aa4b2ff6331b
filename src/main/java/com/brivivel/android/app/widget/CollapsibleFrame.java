/*
 * Passes collapse-factor updates from CustomCollapsingToolbarLayout to an optional helper and then
 * to each direct child that is itself a CollapseListener. The helper is also told after each
 * measure pass of the frame. Deeper descendants receive updates only if a direct child forwards
 * them.
 */
package com.brivivel.android.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class CollapsibleFrame extends FrameLayout implements CustomCollapsingToolbarLayout.CollapseListener {
    public interface CollapseHelper extends CustomCollapsingToolbarLayout.CollapseListener {
        void onFrameMeasured();
    }

    public CollapseHelper collapseHelper;

    public CollapsibleFrame(Context context) {
        this(context, null);
    }

    public CollapsibleFrame(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CollapsibleFrame(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onCollapseFactorUpdate(float factor) {
        // The helper is called before the children, and the children are called in index order.
        if (collapseHelper != null) {
            collapseHelper.onCollapseFactorUpdate(factor);
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof CustomCollapsingToolbarLayout.CollapseListener) {
                ((CustomCollapsingToolbarLayout.CollapseListener) child).onCollapseFactorUpdate(factor);
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Runs after super.onMeasure so the frame and its children already have measured sizes. It
        // runs on every measure pass, which can happen several times per layout.
        if (collapseHelper != null) {
            collapseHelper.onFrameMeasured();
        }
    }

    public void setCollapseHelper(CollapseHelper collapseHelper) {
        // Passing null stops both kinds of helper callbacks.
        this.collapseHelper = collapseHelper;
    }
}
