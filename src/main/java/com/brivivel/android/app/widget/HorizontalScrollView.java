/*
 * Wraps the platform horizontal scroll view so one optional listener receives each scroll position
 * change after the base class has handled it.
 */
package com.brivivel.android.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class HorizontalScrollView extends android.widget.HorizontalScrollView {

    public OnScrollChangeListener scrollChangedListener;

    public HorizontalScrollView(Context context) {
        super(context);
    }

    public HorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HorizontalScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        // The base class runs first, so the listener sees the view after the scroll has been
        // applied. With no listener set, only the base handling happens.
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollChangedListener != null) {
            scrollChangedListener.onScrollChange(this, l, t, oldl, oldt);
        }
    }

    public void setScrollChangedListener(OnScrollChangeListener scrollChangedListener) {
        this.scrollChangedListener = scrollChangedListener;
    }

    /**
     * Callback with the new and the previous scroll offsets in pixels, in the same order
     * onScrollChanged receives them.
     */
    public interface OnScrollChangeListener {
        void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY);
    }
}
