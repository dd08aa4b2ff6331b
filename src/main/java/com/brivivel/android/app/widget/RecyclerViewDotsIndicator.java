/*
 * Drives a dots indicator from a RecyclerView paged by a SnapHelper: the snapped child gives the
 * current item and the adapter gives the number of dots. attachToSnapHelper must run before
 * getCurrentItem or getItemCount, because they read recyclerView and snapHelper without null
 * checks, while hasAdapter does check. It registers an adapter data observer and refreshes the
 * dots at once. It then posts the installation of a scroll listener that turns snap distances into
 * page offsets. Selecting an item from the indicator is a no-op here.
 */
package com.brivivel.android.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import app.widget.listeners.AdapterDataObserver;
import app.widget.listeners.PageScrollListener;

public class RecyclerViewDotsIndicator extends DotsIndicator {

    public RecyclerView recyclerView;
    public SnapHelper snapHelper;
    public ScrollListenerHelper onScrollListener;

    public RecyclerViewDotsIndicator(Context context) {
        super(context);
    }

    public RecyclerViewDotsIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecyclerViewDotsIndicator(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public int getCurrentItem() {
        // A null snap view, meaning no child counts as snapped, is reported as position -1.
        View currentChild = snapHelper.findSnapView(recyclerView.getLayoutManager());
        if (currentChild == null) {
            return -1;
        }
        return recyclerView.getLayoutManager().getPosition(currentChild);
    }

    @Override
    public int getItemCount() {
        return recyclerView.getAdapter().getItemCount();
    }

    @Override
    public boolean hasAdapter() {
        return recyclerView != null && recyclerView.getAdapter() != null;
    }

    @Override
    public void setCurrentItem(int position, boolean selectedOnly) {
        /* not supported */
    }

    public void attachToSnapHelper(SnapHelper snapHelper, RecyclerView recyclerView, RecyclerView.Adapter<?> adapter) {
        this.snapHelper = snapHelper;
        this.recyclerView = recyclerView;
        setupAdapterListener(adapter);
        refreshDots();
        // Posting defers the scroll listener setup until the view's message queue runs it, after
        // this call has returned.
        post(this::addOnPageChangedListener);
    }

    private void setupAdapterListener(RecyclerView.Adapter adapter) {
        adapter.registerAdapterDataObserver(new AdapterDataObserver(this));
    }

    private void addOnPageChangedListener() {
        // Removing the previous listener first keeps repeated attach calls from leaving old
        // listeners registered.
        recyclerView.removeOnScrollListener(onScrollListener);
        onScrollListener = buildOnScrollListener();
        recyclerView.addOnScrollListener(onScrollListener);
        // Reports the starting page with -1 as the next position and zero offset, so the dots show
        // the position before any scroll happens.
        onScrollListener.onPageScrolled(getCurrentItem(), -1, 0);
    }

    private ScrollListenerHelper buildOnScrollListener() {
        return new PageScrollListener(this, snapHelper, recyclerView.getLayoutManager());
    }

    /**
     * Base scroll listener that turns a snap helper's distances into the page and next-page
     * positions, and the fractional offset, that subclasses receive through onPageScrolled.
     */
    public static abstract class ScrollListenerHelper extends RecyclerView.OnScrollListener {

        public final SnapHelper snapHelper;
        public final RecyclerView.LayoutManager layoutManager;
        public int lastPosition;

        public ScrollListenerHelper(SnapHelper snapHelper, RecyclerView.LayoutManager layoutManager) {
            this.snapHelper = snapHelper;
            this.layoutManager = layoutManager;
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            View currentChild = snapHelper.findSnapView(layoutManager);
            if (currentChild == null) {
                return;
            }
            // Element 0 is the horizontal distance to the snap point, so only horizontal paging is
            // measured.
            int[] snapDistance = snapHelper.calculateDistanceToFinalSnap(layoutManager, currentChild);
            // Offset is the distance as a fraction of the child's width, capped at 0.5. For
            // example, width 400 and distance -100 give 0.25 with next = current + 1. Distance 300
            // gives 0.75, capped to 0.5, with next = current - 1.
            float positionOffset = Math.min(0.5f, (float) Math.abs(snapDistance[0]) / currentChild.getMeasuredWidth());
            int currentPosition = layoutManager.getPosition(currentChild);
            int newPosition;
            if (snapDistance[0] > 0) {
                newPosition = currentPosition - 1;
            } else if(snapDistance[0] == 0) {
                // When the child sits exactly on its snap point, the previous target is repeated
                // rather than picking a side.
                newPosition = lastPosition;
            } else {
                newPosition = currentPosition + 1;
            }
            onPageScrolled(currentPosition, newPosition, positionOffset);
            // Remembered for the zero-distance case on the next scroll callback.
            lastPosition = newPosition;
        }

        public abstract void onPageScrolled(int position, int nextPosition, float positionOffset);
    }
}
