/*
 * Shows a horizontal row of rounded dots kept in step with a pager. setViewPager registers a
 * scroll listener and calls refreshDots, which grows or shrinks the dot list to the item count and
 * marks the current item. While the pages scroll, onPageScrolled widens the current dot and the
 * next one by the scroll offset. It gives the selected color to whichever of the two is more than
 * half in view. refreshDots and onPageScrolled reach the pager only through the accessor methods.
 */
package com.brivivel.android.app.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.brivivel.android.app.R;
import com.brivivel.android.app.utils.Utils;

import app.widget.listeners.DotsClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Row of dots, one per page of a {@link ViewPager}: the dot of the current page is wider and has
 * the selected color, the dots stretch while the pages scroll. Subclasses can follow other pagers
 * by overriding {@link #hasAdapter()}, {@link #getItemCount()}, {@link #getCurrentItem()} and
 * {@link #setCurrentItem(int, boolean)}.
 */
public class DotsIndicator extends LinearLayout {

    /**
     * Width of the selected dot as a multiple of dotsSize; any value below 1 is replaced by this
     * one.
     */
    public static final float DEFAULT_WIDTH_FACTOR = 2.5f;
    public static final int DEFAULT_DOT_SIZE_DP = 8;
    public static final int DEFAULT_DOT_SPACING_DP = 4;

    /**
     * Dots in child order, where index i stands for item i.
     */
    public final List<ImageView> dots = new ArrayList<>();

    public ViewPager viewPager;
    public ViewPager.OnPageChangeListener pageChangeListener;

    public boolean dotsClickable;
    public int dotsColor;
    public int selectedDotColor;
    public float dotsSize;
    public float dotsSpacing;
    public float dotsCornerRadius;
    public float dotsWidthFactor;

    public DotsIndicator(Context context) {
        this(context, null);
    }

    public DotsIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DotsIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);

        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DotsIndicator, defStyleAttr, 0);
        dotsColor = a.getColor(R.styleable.DotsIndicator_dotsColor, Color.LTGRAY);
        selectedDotColor = a.getColor(R.styleable.DotsIndicator_selectedDotColor, Color.DKGRAY);
        dotsSize = a.getDimension(R.styleable.DotsIndicator_dotsSize, Utils.dipToPixels(context, DEFAULT_DOT_SIZE_DP));
        dotsSpacing = a.getDimension(R.styleable.DotsIndicator_dotsSpacing, Utils.dipToPixels(context, DEFAULT_DOT_SPACING_DP));
        // The default radius of half the size makes the dots round.
        dotsCornerRadius = a.getDimension(R.styleable.DotsIndicator_dotsCornerRadius, dotsSize / 2);
        dotsWidthFactor = a.getFloat(R.styleable.DotsIndicator_dotsWidthFactor, DEFAULT_WIDTH_FACTOR);
        dotsClickable = a.getBoolean(R.styleable.DotsIndicator_dotsClickable, true);
        a.recycle();

        // A factor below 1 would make the selected dot narrower than the others.
        if (dotsWidthFactor < 1) {
            dotsWidthFactor = DEFAULT_WIDTH_FACTOR;
        }
    }

    public void setViewPager(ViewPager viewPager) {
        // Detaches from the previous pager so it stops driving this indicator.
        if (this.viewPager != null && pageChangeListener != null) {
            this.viewPager.removeOnPageChangeListener(pageChangeListener);
        }
        this.viewPager = viewPager;
        pageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // The next dot is always position + 1; at offset 0 it gets no extra width.
                DotsIndicator.this.onPageScrolled(position, position + 1, positionOffset);
            }
        };
        viewPager.addOnPageChangeListener(pageChangeListener);
        // With no adapter yet this does nothing, and it has to be called again once an adapter is
        // set.
        refreshDots();
    }

    public void setDotsClickable(boolean dotsClickable) {
        this.dotsClickable = dotsClickable;
    }

    /**
     * @return true, when the pager to follow is set and has an adapter
     */
    public boolean hasAdapter() {
        return viewPager != null && viewPager.getAdapter() != null;
    }

    public boolean isPagerAttached() {
        return hasAdapter();
    }

    public int getItemCount() {
        // Assumes hasAdapter() is true, as the callers in this class check it first.
        return viewPager.getAdapter().getCount();
    }

    public int getCurrentItem() {
        return viewPager.getCurrentItem();
    }

    public void setCurrentItem(int position, boolean smoothScroll) {
        viewPager.setCurrentItem(position, smoothScroll);
    }

    /**
     * Makes one dot per item and shows the current item selected.
     */
    public void refreshDots() {
        if (!hasAdapter()) {
            return;
        }
        final int count = getItemCount();
        // Dots are only added or removed at the end, so each existing dot keeps the index it was
        // created with.
        while (dots.size() < count) {
            addDot(dots.size());
        }
        while (dots.size() > count) {
            removeView(dots.remove(dots.size() - 1));
        }
        // A next position of -1 and an offset of 0 give the current dot the full wide width and
        // the selected color.
        onPageScrolled(getCurrentItem(), -1, 0);
    }

    private void addDot(int position) {
        final ImageView dot = new ImageView(getContext());
        // The size is set once here; later width changes go through setDotWidth.
        final LayoutParams params = new LayoutParams((int) dotsSize, (int) dotsSize);
        // Half the spacing on each side leaves dotsSpacing between neighbouring dots.
        params.setMargins((int) (dotsSpacing / 2), 0, (int) (dotsSpacing / 2), 0);

        final GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(dotsCornerRadius);
        background.setColor(dotsColor);
        dot.setBackground(background);
        dot.setOnClickListener(new DotsClickListener(this, position));

        dots.add(dot);
        addView(dot, params);
    }

    /**
     * Stretches the dot of the position and of the next position by the scroll offset.
     *
     * @param nextPosition the page the list scrolls to, -1 when none
     */
    public void onPageScrolled(int position, int nextPosition, float positionOffset) {
        // For example, size 8 px and factor 2.5 give 12 px extra. At offset 0.25 the current dot
        // is 8 + 9 = 17 px and the next one 8 + 3 = 11 px, so the row width stays constant.
        final float wideExtra = dotsSize * (dotsWidthFactor - 1);
        for (int i = 0; i < dots.size(); i++) {
            float width = dotsSize;
            if (i == position) {
                width += wideExtra * (1 - positionOffset);
            } else if (i == nextPosition) {
                width += wideExtra * positionOffset;
            }
            setDotWidth(dots.get(i), (int) width);

            // Selection moves to the next dot once the scroll passes half; a next position of -1
            // keeps it on position.
            final int color = i == (positionOffset > 0.5f && nextPosition >= 0 ? nextPosition : position)
                    ? selectedDotColor : dotsColor;
            ((GradientDrawable) dots.get(i).getBackground()).setColor(color);
        }
    }

    private void setDotWidth(ImageView dot, int width) {
        final LayoutParams params = (LayoutParams) dot.getLayoutParams();
        // requestLayout is called only when the width changes, since this runs on every scroll
        // frame.
        if (params.width != width) {
            params.width = width;
            dot.requestLayout();
        }
    }
}
