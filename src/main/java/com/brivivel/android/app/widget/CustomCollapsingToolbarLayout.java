/*
 * Tells children how far the enclosing AppBarLayout has collapsed. When attached directly inside
 * an AppBarLayout, it registers an offset listener and removes it on detach. On each new offset,
 * every child with collapse mode off that implements CollapseListener receives -offset /
 * totalScrollRange, from 0 when expanded to 1 when fully collapsed, followed by a layout request.
 */
package com.brivivel.android.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public class CustomCollapsingToolbarLayout extends CollapsingToolbarLayout {

    public interface CollapseListener {
        void onCollapseFactorUpdate(float factor);
    }

    private class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
        /**
         * Reset to -1 on every attach, so an offset equal to the one seen before detaching is
         * still delivered.
         */
        public int lastOffset = -1;

        @Override
        public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
            if (lastOffset == verticalOffset) return;
            lastOffset = verticalOffset;

            final int childCount = getChildCount();
            for (int i = 0; i < childCount; i++) {
                final View child = getChildAt(i);
                final LayoutParams lp = (LayoutParams) child.getLayoutParams();

                if (lp.getCollapseMode() == LayoutParams.COLLAPSE_MODE_OFF && child instanceof CollapseListener) {
                    ((CollapseListener) child).onCollapseFactorUpdate(-verticalOffset / (float) appBarLayout.getTotalScrollRange());
                    // Requests layout so the child can re-lay itself out for the new factor.
                    child.requestLayout();
                }
            }
        }
    }

    public AppBarOffsetListener appBarOffsetListener;

    public CustomCollapsingToolbarLayout(Context context) {
        super(context, null ,0);
    }

    public CustomCollapsingToolbarLayout(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    public CustomCollapsingToolbarLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        if (getParent() instanceof AppBarLayout) {
            if (appBarOffsetListener == null) {
                appBarOffsetListener = new AppBarOffsetListener();
            }
            appBarOffsetListener.lastOffset = -1;
            ((AppBarLayout) getParent()).addOnOffsetChangedListener(appBarOffsetListener);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        if (appBarOffsetListener != null) {
            if (getParent() instanceof AppBarLayout) {
                ((AppBarLayout) getParent()).removeOnOffsetChangedListener(appBarOffsetListener);
            }
        }
    }
}
