/*
 * Watches the places adapter of a map list fragment and shows the no-content text only while the
 * adapter has no items.
 */
package app.guide.listeners;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.fragments.guide.MapListFragment;

public class PlacesEmptyObserver extends RecyclerView.AdapterDataObserver {

    private final MapListFragment mapListFragment;

    public PlacesEmptyObserver(MapListFragment mapListFragment) {
        this.mapListFragment = mapListFragment;
    }

    @Override
    public void onChanged() {
        // Only onChanged is overridden, so range inserts or removals reported on their own do not
        // update the text.
        int count = mapListFragment.mPlacesAdapter.getItemCount();
        mapListFragment.mNoContentTextView.setVisibility(count > 0 ? View.GONE : View.VISIBLE);
    }
}
