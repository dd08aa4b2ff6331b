package com.brivivel.android.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * Pager of zoomable photos: the multitouch of the zoomed page can make the pager's touch
 * handling throw (pointer index out of range), such touches are ignored.
 */
public class NonSwipeableHackyViewPager extends NonSwipeableViewPager {

    public NonSwipeableHackyViewPager(Context context) {
        super(context);
    }

    public NonSwipeableHackyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Pointer-index errors from multitouch on a zoomed page are swallowed, so the event counts
        // as not intercepted and stays with the child instead of crashing the pager.
        try {
            return super.onInterceptTouchEvent(event);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The pager's own touch handling is guarded the same way: a failing event is reported as
        // unhandled.
        try {
            return super.onTouchEvent(event);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }
}
