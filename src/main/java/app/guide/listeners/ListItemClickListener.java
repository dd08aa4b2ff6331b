/*
 * Relays item clicks from a dashboard list adapter view to the list fragment's feature click
 * handler by position.
 */
package app.guide.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.brivivel.android.app.fragments.guide.GuideDashboardListFragment;
import com.brivivel.android.app.fragments.guide.GuideDashboardListFragment_ViewBinding;

public class ListItemClickListener implements AdapterView.OnItemClickListener {

    private final GuideDashboardListFragment listFragment;

    /**
     * The view binding argument is accepted but not stored.
     */
    public ListItemClickListener(GuideDashboardListFragment_ViewBinding viewBinding, GuideDashboardListFragment listFragment) {
        this.listFragment = listFragment;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long i) {

        // Only the position is passed on; the clicked view and row id are ignored.
        listFragment.featureClick(position);
    }
}
