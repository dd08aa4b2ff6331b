/*
 * Relays item clicks from a dashboard grid adapter view to the grid fragment, passing only the
 * clicked position.
 */
package app.guide.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.brivivel.android.app.fragments.guide.GuideDashboardGridFragment;
import com.brivivel.android.app.fragments.guide.GuideDashboardGridFragment_ViewBinding;

public class GridItemClickListener implements AdapterView.OnItemClickListener {

    private final GuideDashboardGridFragment gridFragment;

    /**
     * The view binding parameter is accepted but not stored.
     */
    public GridItemClickListener(GuideDashboardGridFragment_ViewBinding viewBinding, GuideDashboardGridFragment gridFragment) {
        this.gridFragment = gridFragment;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long i) {

        // The clicked view and row id are dropped, so the fragment must resolve the item from the
        // position alone.
        gridFragment.onItemClick(position);
    }
}
