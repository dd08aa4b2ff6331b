/*
 * ViewPager whose touch handling is switched by one flag. While swipeEnabled is false,
 * onInterceptTouchEvent and onTouchEvent return false without calling the pager, so swipes never
 * reach it and pages change only from code.
 */
package com.brivivel.android.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * {@link ViewPager} that the user can't swipe (pages change only programmatically),
 * unless swiping is enabled with {@link #setSwipeEnabled(boolean)}.
 */
public class NonSwipeableViewPager extends ViewPager {

    /**
     * False by default, so swiping starts off.
     */
    public boolean swipeEnabled;

    public NonSwipeableViewPager(Context context) {
        super(context);
    }

    public NonSwipeableViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSwipeEnabled(boolean swipeEnabled) {
        this.swipeEnabled = swipeEnabled;
    }

    public boolean isSwipeEnabled() {
        return swipeEnabled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Short-circuits, so while swiping is disabled the pager receives no events at all.
        return swipeEnabled && super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return swipeEnabled && super.onTouchEvent(event);
    }
}
