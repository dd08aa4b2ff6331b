/*
 * Lowers the elevation of its first child as a parent app bar collapses. When attached inside an
 * AppBarLayout it registers one reusable offset listener, and it removes that listener on detach.
 * Each offset becomes a fraction of the app bar's total scroll range, and elevation falls linearly
 * from the styled maximum to zero. The layout's own background, captured at construction, is
 * dropped at zero elevation and restored otherwise.
 */
package com.brivivel.android.app.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;

import com.brivivel.android.app.R;
import com.google.android.material.appbar.AppBarLayout;
import androidx.core.view.ViewCompat;

public class LevitationLayout extends FrameLayout {
    public final int maxElevation;
    public Drawable background;
    public AppBarOffsetListener appBarOffsetListener;

    public LevitationLayout(Context context) {
        this(context, null);
    }

    public LevitationLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LevitationLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.LevitationLayout);
        // The maximum elevation in pixels comes from the first styleable attribute and is 0 if
        // unset. The background is read after super has applied the XML attributes, so the styled
        // background can be restored later.
        maxElevation = typedArray.getDimensionPixelSize(0, 0);
        background = getBackground();
        typedArray.recycle();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (getParent() instanceof AppBarLayout) {
            if (appBarOffsetListener == null) {
                appBarOffsetListener = new AppBarOffsetListener();
            }
            ((AppBarLayout) getParent()).addOnOffsetChangedListener(appBarOffsetListener);
            appBarOffsetListener.onOffsetChanged(((AppBarLayout) getParent()), -1);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (appBarOffsetListener != null && getParent() instanceof AppBarLayout) {
            ((AppBarLayout) getParent()).removeOnOffsetChangedListener(appBarOffsetListener);
        }
    }

    private class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
        public int lastOffset = -1;

        @Override
        public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
            final int range = appBarLayout.getTotalScrollRange();
            // Skips repeated offsets and app bars with nothing to scroll; the range check also
            // prevents division by zero below.
            if (lastOffset != offset && range > 0) {
                lastOffset = offset;
                // Offsets run from 0 when expanded to minus the range when collapsed. With
                // maxElevation 8 px and a range of 200, an offset of -50 gives percent 0.25 and
                // elevation 6, and an offset of -200 gives 0.
                final float percent = -offset / (float) range;
                final float elevation = maxElevation - (maxElevation * percent);
                final View child = LevitationLayout.this.getChildAt(0);

                // A CardView child gets the value through setCardElevation; any other child gets
                // view elevation.
                if (child instanceof CardView) {
                    ((CardView) child).setCardElevation(elevation);
                } else {
                    ViewCompat.setElevation(child, elevation);
                }

                // This is an exact float comparison, so only a full collapse (percent 1) or a zero
                // maximum removes the background.
                if (elevation == 0) {
                    LevitationLayout.this.setBackground(null);
                } else {
                    LevitationLayout.this.setBackground(background);
                }
            }
        }
    }
}
