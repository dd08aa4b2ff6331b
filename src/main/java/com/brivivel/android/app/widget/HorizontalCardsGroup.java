/*
 * Configures the shared horizontal item group for cards. It supplies the layout to inflate, uses
 * eventsMargin as the spacing between items, and snaps scrolling so an item lines up with the
 * start.
 */
package com.brivivel.android.app.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.behavior.BaseSnapHelper;
import com.brivivel.android.app.widget.behavior.StartSnapHelper;

public class HorizontalCardsGroup extends BaseHorizontalItemsGroup {

    /**
     * Item spacing in pixels, returned by getDividerLength. It is never set in this class and
     * stays 0 until the view binding assigns it.
     */
    public int eventsMargin;

    public HorizontalCardsGroup(Context context) {
        super(context, null, 0);
    }

    public HorizontalCardsGroup(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    public HorizontalCardsGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_events_group;
    }

    @Override
    public int getDividerLength() {
        return eventsMargin;
    }

    @Override
    public BaseSnapHelper createSnapHelper() {
        return new StartSnapHelper();
    }
}
