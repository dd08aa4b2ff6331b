/*
 * Keeps the schedule pager in step with its adapter's contents: on each data change it shows
 * either the pager and tabs or the no-content view, never both.
 */
package app.client.ui.common.listeners.schedule;

import android.database.DataSetObserver;
import android.view.View;

import com.brivivel.android.app.fragments.schedule.SchedulePagerFragment;

public class PagerAdapterDataObserver extends DataSetObserver {
    public final SchedulePagerFragment fragment;

    public PagerAdapterDataObserver(SchedulePagerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged() {
        // Zero pages counts as empty; one or more pages counts as content.
        if (fragment.mAdapter.getCount() > 0) {
            fragment.mViewPager.setVisibility(View.VISIBLE);
            fragment.mTabs.setVisibility(View.VISIBLE);
            fragment.mNoContentView.setVisibility(View.GONE);
        } else {
            fragment.mViewPager.setVisibility(View.GONE);
            fragment.mTabs.setVisibility(View.GONE);
            fragment.mNoContentView.setVisibility(View.VISIBLE);
        }
    }
}
