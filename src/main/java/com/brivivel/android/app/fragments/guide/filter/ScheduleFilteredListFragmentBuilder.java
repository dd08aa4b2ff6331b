/*
 * Stores the schedule filter as a parcelable argument under filterData and restores it into
 * ScheduleFilteredListFragment.filterData, throwing IllegalStateException when the fragment has no
 * arguments or the key is absent.
 */
package com.brivivel.android.app.fragments.guide.filter;

import android.os.Bundle;

@SuppressWarnings("UnusedDeclaration")
public final class ScheduleFilteredListFragmentBuilder {

    public final Bundle mArguments = new Bundle();

    public ScheduleFilteredListFragmentBuilder(ScheduleFiltersFragment.ScheduleFilterData filterData) {
        mArguments.putParcelable("filterData", filterData);
    }

    public static final void injectArguments(ScheduleFilteredListFragment target) {
        Bundle args = target.getArguments();
        if (args == null) {
            throw new IllegalStateException("No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? ");
        }
        if (!args.containsKey("filterData")) {
            throw new IllegalStateException("required argument filterData is not set");
        }
        target.filterData = args.getParcelable("filterData");
    }

    /**
     * Shortcut for a builder that is built at once; filterData is the only argument this builder
     * carries.
     */
    public static ScheduleFilteredListFragment newScheduleFilteredListFragment(ScheduleFiltersFragment.ScheduleFilterData filterData) {
        return new ScheduleFilteredListFragmentBuilder(filterData).build();
    }

    public ScheduleFilteredListFragment build() {
        ScheduleFilteredListFragment fragment = new ScheduleFilteredListFragment();
        fragment.setArguments(mArguments);
        return fragment;
    }

    public Bundle buildBundle() {
        // A copy, so changes to the returned bundle do not reach fragments built from this
        // builder.
        return new Bundle(mArguments);
    }
}
