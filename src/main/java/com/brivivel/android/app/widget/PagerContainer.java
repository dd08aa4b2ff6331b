package com.brivivel.android.app.widget;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

/**
 * Frame around a {@link ViewPager} narrower than itself: the neighbour pages are drawn in the
 * margins and the touches in the margins are passed to the pager.
 */
public class PagerContainer extends FrameLayout implements ViewPager.OnPageChangeListener {

    public ViewPager pager;
    public boolean needsRedraw;

    public final Point center = new Point();
    public final Point initialTouch = new Point();

    public PagerContainer(Context context) {
        this(context, null);
    }

    public PagerContainer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PagerContainer(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // the neighbour pages are drawn outside of the pager bounds
        setClipChildren(false);
        // clipped children drawing needs software layers
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof ViewPager) {
                pager = (ViewPager) getChildAt(i);
                pager.addOnPageChangeListener(this);
                break;
            }
        }
        // Only the first direct ViewPager child is used; a layout without one fails here at
        // inflation time.
        if (pager == null) {
            throw new IllegalStateException("The root child of PagerContainer must be a ViewPager");
        }
    }

    public ViewPager getViewPager() {
        return pager;
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The center is kept in sync with the size because every forwarded touch is aimed at it.
        center.x = w / 2;
        center.y = h / 2;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // pass the touches from the margins to the pager, as if they were at its center
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                initialTouch.x = (int) ev.getX();
                initialTouch.y = (int) ev.getY();
                // The delta is fixed at ACTION_DOWN and applied to every later event, so the pager
                // sees the gesture start at its center with the same relative motion. For example,
                // a down at (10, 50) with the center at (200, 50) shifts every event by +190 on x.
                ev.offsetLocation(center.x - initialTouch.x, center.y - initialTouch.y);
                break;
            default:
                // Later events reuse the delta of the last ACTION_DOWN; initialTouch is only
                // updated on a down.
                ev.offsetLocation(center.x - initialTouch.x, center.y - initialTouch.y);
                break;
        }
        return pager.dispatchTouchEvent(ev);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // the neighbour pages must be redrawn while scrolling
        if (needsRedraw) {
            invalidate();
        }
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // Redraws happen only while dragging or settling; once the state is idle, onPageScrolled
        // stops invalidating.
        needsRedraw = state != ViewPager.SCROLL_STATE_IDLE;
    }
}
