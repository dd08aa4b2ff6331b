package com.brivivel.android.app.widget.behavior;

import android.view.View;

import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Snap helper whose snapping can be stopped: after {@link #stopSnap(RecyclerView)} the list stays
 * where it is until the user drags or flings it again.
 */
public abstract class BaseSnapHelper extends LinearSnapHelper {

    public boolean snapStopped;

    /**
     * A new drag clears a stop, so the next release snaps again.
     */
    public final RecyclerView.OnScrollListener dragListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                snapStopped = false;
            }
        }
    };

    @Override
    public void attachToRecyclerView(RecyclerView recyclerView) throws IllegalStateException {
        super.attachToRecyclerView(recyclerView);
        if (recyclerView != null) {
            // Removing first keeps a repeated attach from registering the listener twice.
            recyclerView.removeOnScrollListener(dragListener);
            recyclerView.addOnScrollListener(dragListener);
        }
    }

    /**
     * Stops the list and the pending snap.
     */
    public void stopSnap(RecyclerView recyclerView) {
        snapStopped = true;
        // stopScroll ends the motion; snapStopped then makes the following snap distance zero, so
        // the list stays put.
        recyclerView.stopScroll();
    }

    @Override
    public boolean onFling(int velocityX, int velocityY) {
        // A fling starts a new motion, so snapping resumes.
        snapStopped = false;
        return super.onFling(velocityX, velocityY);
    }

    @Override
    public int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View targetView) {
        if (snapStopped) {
            // A zero distance on both axes means no snap scroll.
            return new int[2];
        }
        return calculateSnapDistance(layoutManager, targetView);
    }

    /**
     * @return the distance (x, y) to scroll to snap the target view
     */
    public abstract int[] calculateSnapDistance(RecyclerView.LayoutManager layoutManager, View targetView);
}
