package app.client.ui.common.listeners.schedule;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import b.v.a.w;

public final class DelayedSmoothScroller extends w {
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
    public int d(int distance) {
        final int duration = super.d(distance);

        if (delayed) {
            recyclerView.postDelayed(() -> ((b.x.ca) null).a(recyclerView, position), duration - 85);
        }

        return duration;
    }

    @Override
    public int i() {
        return -1;
    }
}
