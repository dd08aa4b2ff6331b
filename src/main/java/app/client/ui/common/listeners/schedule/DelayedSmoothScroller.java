/*
 * Smooth scroller that, when delayed is true, schedules a brief pressed-state flash on the target
 * item shortly before the scroll animation ends. The flash is scheduled from the duration
 * calculation, so one is posted for each call the framework makes to it.
 */
package app.client.ui.common.listeners.schedule;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.LinearSmoothScroller;

public final class DelayedSmoothScroller extends LinearSmoothScroller {
    public final boolean delayed;
    public final RecyclerView recyclerView;
    public final int position;

    public DelayedSmoothScroller(Context context, boolean delayed, RecyclerView recyclerView, int position) {
        super(context);
        this.delayed = delayed;
        this.recyclerView = recyclerView;
        this.position = position;
    }

    @Override
    protected int calculateTimeForScrolling(int distance) {
        final int duration = super.calculateTimeForScrolling(distance);

        if (delayed) {
            // Fires 85 ms before the computed duration ends; e.g. a 300 ms scroll highlights at
            // 215 ms. A duration under 85 gives a negative delay, which runs as soon as possible.
            recyclerView.postDelayed(() -> highlight(recyclerView, position), duration - 85);
        }

        return duration;
    }

    // flashes the pressed state of the item the list was scrolled to
    private static void highlight(RecyclerView recyclerView, int position) {
        final RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(position);
        // Null when no holder is bound at that position yet, in which case nothing flashes.
        if (holder != null) {
            holder.itemView.setPressed(true);
            // The pressed state is cleared 300 ms later by a second post on the item view itself.
            holder.itemView.postDelayed(() -> holder.itemView.setPressed(false), 300);
        }
    }

    @Override
    protected int getVerticalSnapPreference() {
        // -1 is SNAP_TO_START, so the target item ends aligned with the start of the list.
        return -1;
    }
}
