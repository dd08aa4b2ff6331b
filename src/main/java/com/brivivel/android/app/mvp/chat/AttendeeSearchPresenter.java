package com.brivivel.android.app.mvp.chat;

import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.attendee.AttendeeAvailableFilters;
import com.brivivel.android.app.model.attendee.AttendeeFilter;
import com.brivivel.android.app.mvp.Presenter;

import java.util.List;

/**
 * Basic presenter which allowing us to load attendees list with
 * pagination.
 */
public interface AttendeeSearchPresenter extends Presenter<AttendeeSearchPresenter.View> {

    /**
     * Perform a search linked to user query.
     * @param query user string query
     */
    void search(String query, boolean excludeMe);

    /**
     * Load next page of results.
     */
    void loadMore();

    /**
     * Apply some selected filter.
     */
    void applyFilter(AttendeeFilter selectedFilter);

    /**
     * Triggered the action bound to filter icon pressed.
     */
    void selectFilter();

    interface View {

        /**
         * Called when some error loading attendees was occurred.
         */
        void onAttendeesLoadingError(Throwable throwable);

        /**
         * Called when search was performed and attendees was loaded.
         * @param attendees loaded attendees
         * @param totalCount total server items count
         * @param isUnfiltered true when neither a search query nor a filter is applied
         */
        void onAttendeesLoaded(List<Attendee> attendees, int totalCount, boolean isUnfiltered);

        /**
         * @param isRefreshing true while the list is being reloaded
         */
        void onAttendeesLoading(boolean isRefreshing);

        /**
         * @param isLoadingMore true when triggered loading more
         */
        void onAttendeesLoadingMore(boolean isLoadingMore);

        void onFilteringEnabled(boolean filteringEnabled);

        void onSelectFilter(AttendeeAvailableFilters filters, AttendeeFilter selectedFilter);

        void onFilterApplied(AttendeeFilter filter);
    }
}
