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
            recyclerView.postDelayed(() -> ((b.x.ca) null).a(recyclerView, position), duration - 85);
        }

        return duration;
    }

    @Override
    protected int getVerticalSnapPreference() {
        return -1;
    }
}
