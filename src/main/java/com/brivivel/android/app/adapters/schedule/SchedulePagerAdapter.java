/*
 * Pages a schedule by day. Each page is a DayFragment built from the feature id and that day's id,
 * and the tab strip reads each page's date from the same list. The adapter keeps its own copy of
 * the days, which setData replaces wholesale before notifying the pager.
 */
package com.brivivel.android.app.adapters.schedule;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.brivivel.android.app.adapters.SavingFragmentStatePagerAdapter;
import com.brivivel.android.app.fragments.schedule.DayFragment;
import com.brivivel.android.app.model.features.items.Day;
import com.brivivel.android.app.ui.navigation.ContentSwitcherCompat;
import com.brivivel.android.app.ui.navigation.params.DayScheduleParams;
import com.brivivel.android.app.widget.SchedulePagerTabStripView;

import java.util.ArrayList;
import java.util.List;

import org.threeten.bp.LocalDate;

public class SchedulePagerAdapter extends SavingFragmentStatePagerAdapter<DayFragment>
        implements SchedulePagerTabStripView.DateTitleAdapter {

    public final String featureId;
    public List<Day> days;

    public SchedulePagerAdapter(FragmentManager fm, String featureId, List<Day> days) {
        super(fm);
        this.featureId = featureId;
        // Copying means later changes to the caller's list cannot shift positions without a
        // setData call.
        this.days = new ArrayList<>(days);
    }

    @Override
    public int getCount() {
        return days.size();
    }

    public Day getDay(int position) {
        return days.get(position);
    }

    public int getPosition(Day day) {
        // Returns -1 when the day is not in the list, and matches by Day.equals.
        return days.indexOf(day);
    }

    @Override
    public Fragment getItem(int position) {
        // Positions outside 0 to getCount()-1 throw IndexOutOfBoundsException.
        return ContentSwitcherCompat.asFragment(DayScheduleParams.create(featureId, days.get(position).id()), DayFragment.class);
    }

    @Override
    public LocalDate getPageDate(int position) {
        return days.get(position).date();
    }

    public void setData(List<Day> days) {
        this.days = new ArrayList<>(days);
        notifyDataSetChanged();
    }
}
