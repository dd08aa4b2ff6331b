/*
 * Aligns the snapped item's leading edge with the list's start padding instead of centering it.
 * findSnapView picks the first visible item when at least half of it shows and the next item
 * otherwise. It returns no view when the last item is fully visible. calculateSnapDistance,
 * reached through the base class unless snapping was stopped, measures how far that item's start
 * lies from the start padding. Each OrientationHelper is cached per layout manager.
 */
package com.brivivel.android.app.widget.behavior;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Snaps the item nearest to the start of the list to the start (instead of the center).
 */
public class StartSnapHelper extends BaseSnapHelper {

    public OrientationHelper verticalHelper;
    public OrientationHelper horizontalHelper;

    @Override
    public int[] calculateSnapDistance(RecyclerView.LayoutManager layoutManager, View targetView) {
        final int[] out = new int[2];
        // Only scrollable axes get a distance; any other axis stays 0.
        if (layoutManager.canScrollHorizontally()) {
            out[0] = distanceToStart(targetView, getHorizontalHelper(layoutManager));
        }
        if (layoutManager.canScrollVertically()) {
            out[1] = distanceToStart(targetView, getVerticalHelper(layoutManager));
        }
        return out;
    }

    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        if (layoutManager instanceof LinearLayoutManager) {
            return findStartView((LinearLayoutManager) layoutManager,
                    layoutManager.canScrollHorizontally()
                            ? getHorizontalHelper(layoutManager)
                            : getVerticalHelper(layoutManager));
        }
        // Other layout managers keep the centering snap of LinearSnapHelper.
        return super.findSnapView(layoutManager);
    }

    private int distanceToStart(View targetView, OrientationHelper helper) {
        // With a start padding of 16, an item starting at 40 needs 24. An item scrolled partly
        // past the start gives a negative value, which moves the list back.
        return helper.getDecoratedStart(targetView) - helper.getStartAfterPadding();
    }

    private View findStartView(LinearLayoutManager layoutManager, OrientationHelper helper) {
        final int firstPosition = layoutManager.findFirstVisibleItemPosition();
        if (firstPosition == RecyclerView.NO_POSITION) {
            return null;
        }

        // at the end of the list there is nothing to snap
        final boolean lastItemVisible =
                layoutManager.findLastCompletelyVisibleItemPosition() == layoutManager.getItemCount() - 1;
        // Returning null means no snap, so the list can rest at its end.
        if (lastItemVisible) {
            return null;
        }

        final View firstView = layoutManager.findViewByPosition(firstPosition);
        if (firstView == null) {
            return null;
        }

        // the first item is snapped when at least its half is visible, the next one otherwise
        if (helper.getDecoratedEnd(firstView) >= helper.getDecoratedMeasurement(firstView) / 2
                && helper.getDecoratedEnd(firstView) > 0) {
            // A 200 px item whose end is at 120 is snapped, since 120 ≥ 100; with its end at 80
            // the next item is chosen. The end > 0 check sends a zero-size item on to the next
            // one.
            return firstView;
        }
        // This may be null when the next item is not laid out, and then nothing snaps.
        return layoutManager.findViewByPosition(firstPosition + 1);
    }

    private OrientationHelper getVerticalHelper(RecyclerView.LayoutManager layoutManager) {
        // Recreated whenever the list gets another layout manager.
        if (verticalHelper == null || verticalHelper.getLayoutManager() != layoutManager) {
            verticalHelper = OrientationHelper.createVerticalHelper(layoutManager);
        }
        return verticalHelper;
    }

    private OrientationHelper getHorizontalHelper(RecyclerView.LayoutManager layoutManager) {
        if (horizontalHelper == null || horizontalHelper.getLayoutManager() != layoutManager) {
            horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager);
        }
        return horizontalHelper;
    }
}
