/*
 * Keeps a dots indicator in step with a RecyclerView adapter: insertions, removals and whole-data
 * changes each make the indicator rebuild all its dots, whatever range changed. Item changes and
 * moves are not overridden, so they leave the dots as they are.
 */
package app.widget.listeners;

import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.widget.RecyclerViewDotsIndicator;

/**
 * Rebuilds the dots of the indicator when the items of the adapter change.
 */
public class AdapterDataObserver extends RecyclerView.AdapterDataObserver {

    public final RecyclerViewDotsIndicator indicator;

    public AdapterDataObserver(RecyclerViewDotsIndicator indicator) {
        this.indicator = indicator;
    }

    @Override
    public void onChanged() {
        indicator.refreshDots();
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
        indicator.refreshDots();
    }

    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount) {
        indicator.refreshDots();
    }
}
