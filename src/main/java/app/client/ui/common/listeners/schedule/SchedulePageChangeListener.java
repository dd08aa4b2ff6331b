/*
 * On each page selection, tells the schedule presenter which day is shown and asks the now-button
 * controller to show its tooltip.
 */
package app.client.ui.common.listeners.schedule;

import com.brivivel.android.app.fragments.schedule.SchedulePagerFragment;
import com.brivivel.android.app.widget.OnPageChangeListener;

public class SchedulePageChangeListener extends OnPageChangeListener {
    public final SchedulePagerFragment fragment;

    public SchedulePageChangeListener(SchedulePagerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(int position, boolean initial) {
        fragment.presenter.onDaySelected(fragment.mAdapter.getDay(position));

        fragment.nowButtonViewController.showTooltip();

        if (initial) {
            // Only for the initial selection: the next primary item change runs the fragment's
            // initial handler once, then clears the listener so later changes skip it.
            fragment.mAdapter.setOnPrimaryItemChangedListener(cFragment -> {
                SchedulePagerFragment.onInitialPrimaryItemChanged(fragment);
                fragment.mAdapter.setOnPrimaryItemChangedListener(null);
            });
        }
    }
}
