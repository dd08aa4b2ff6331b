/*
 * Swipe-refresh container whose height follows one required child, named by an attribute. The id
 * is read at construction and the child is looked up after inflation, and either step throws if it
 * fails. Measuring measures that child first and then forces this view's own height to the child's
 * height plus padding, but no less than the minimum height. While refreshing, the layout
 * intercepts all touch events.
 */
package com.brivivel.android.app.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brivivel.android.app.R;

public class WrapSwipeRefreshLayout extends SwipeRefreshLayout {

    public final int mContentId;
    public View content;

    public WrapSwipeRefreshLayout(Context context) {
        this(context, null);
    }

    public WrapSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.WrapSwipeRefreshLayout, 0, 0);

        // Reads index 0 of the styleable; a result of 0 means the attribute was not set.
        int contentId = a.getResourceId(0, 0);
        if (contentId == 0) {
            throw new IllegalArgumentException("The content attribute is required and must refer to a valid child.");
        }
        mContentId = contentId;
        a.recycle();
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        content = findViewById(mContentId);
        if (content == null) {
            throw new IllegalArgumentException("The content attribute must refer to an existing child.");
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (isRefreshing()) {
            // Intercepting every event during a refresh keeps children from receiving touches
            // until refreshing stops.
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The child is measured with this view's own specs. For example, a child measuring 300 px
        // with 8 px top and bottom padding and a minimum height of 0 yields an exact height of 316
        // px.
        content.measure(widthMeasureSpec, heightMeasureSpec);

        int height = content.getMeasuredHeight();
        height += getPaddingTop();
        height += getPaddingBottom();
        int autoHeightSpec = MeasureSpec.makeMeasureSpec(Math.max(getMinimumHeight(), height), MeasureSpec.EXACTLY);

        super.onMeasure(widthMeasureSpec, autoHeightSpec);
    }
}
