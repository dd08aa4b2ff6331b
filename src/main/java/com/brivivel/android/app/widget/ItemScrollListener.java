/*
 * Relays the list's scroll callbacks to the group's onScrollListener. The listener is read at each
 * event, so one that is set or cleared later takes effect without registering again; while it is
 * null, events are dropped.
 */
package com.brivivel.android.app.widget;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Forwards the scroll events of the group's list to the listener set on the group.
 */
public class ItemScrollListener extends RecyclerView.OnScrollListener {

    /**
     * Group whose current listener receives the events.
     */
    public final BaseHorizontalItemsGroup group;

    public ItemScrollListener(BaseHorizontalItemsGroup group) {
        this.group = group;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (group.onScrollListener != null) {
            group.onScrollListener.onScrollStateChanged(recyclerView, newState);
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (group.onScrollListener != null) {
            group.onScrollListener.onScrolled(recyclerView, dx, dy);
        }
    }
}
