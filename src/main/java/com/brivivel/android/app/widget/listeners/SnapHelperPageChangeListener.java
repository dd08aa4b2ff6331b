/*
 * Reports page changes for a RecyclerView paged by a SnapHelper. Once scrolling settles, the
 * adapter position of the snapped view is compared with the last reported one, and onPageSelected
 * fires only when it differs.
 */
package com.brivivel.android.app.widget.listeners;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

public abstract class SnapHelperPageChangeListener extends RecyclerView.OnScrollListener {

    public final SnapHelper snapHelper;
    public final RecyclerView.LayoutManager layoutManager;

    /**
     * Last position passed to onPageSelected; starting at -1 makes the first settled position
     * count as a change.
     */
    public int currentPosition = -1;

    public SnapHelperPageChangeListener(SnapHelper snapHelper, RecyclerView.LayoutManager layoutManager) {
        this.snapHelper = snapHelper;
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // Checked only at idle, so positions passed during a drag or fling are never reported.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            final View snapView = snapHelper.findSnapView(layoutManager);
            // With no snap target, for example in an empty list, currentPosition stays unchanged.
            if (snapView == null) {
                return;
            }
            final int newPosition = layoutManager.getPosition(snapView);

            if (newPosition != currentPosition) {
                currentPosition = newPosition;
                onPageSelected(currentPosition);
            }
        }
    }

    public abstract void onPageSelected(int page);
}
