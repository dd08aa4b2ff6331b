/*
 * Lists the event's attendees for a typed query and an optional filter, while a presenter does the
 * loading and calls back through the View methods here. The presenter is attached in onStart and
 * detached in onStop. Between these calls each query from searchObs is logged and passed to it,
 * and a filter given in the navigation params is applied once, on the first start. The filter
 * button asks the presenter to select a filter, onSelectFilter opens the filter screen for a
 * result, and onActivityResult hands the returned filter back to the presenter.
 */
package com.brivivel.android.app.fragments.guide.filter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.delegates.AttendeeDelegate;
import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.fragments.base.AbstractSearchableFragment;
import com.brivivel.android.app.fragments.base.SearchableFeatureFragment;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.attendee.AttendeeAvailableFilters;
import com.brivivel.android.app.model.attendee.AttendeeFilter;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.mvp.chat.AttendeeSearchPresenter;
import com.brivivel.android.app.ui.navigation.ContentTypes;
import com.brivivel.android.app.ui.navigation.ParametrizedFragment;
import com.brivivel.android.app.ui.navigation.params.AttendeeFilterParams;
import com.brivivel.android.app.ui.navigation.params.AttendeeFilteredListParams;
import com.brivivel.android.app.ui.navigation.params.AttendeeParams;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.StickyHeaderLayout;
import com.brivivel.android.app.widget.controller.FollowBookmarkController;
import com.brivivel.android.app.widget.progress.MaterialProgressView;
import com.brivivel.android.app.widget.search.FilterSearchView;
import com.yheriatovych.reductor.Cursor;

import java.util.List;
import java.util.Locale;

import app.guide.filter.listeners.AttendeeFilteredListScrollListener;

/**
 * Searches and filters the attendees of the event (by interests and social networks); the list is loaded page
 * by page while it is scrolled.
 */
public class AttendeeFilteredListFragment extends AbstractSearchableFragment<FilterSearchView>
        implements AppStageInjectable, ParametrizedFragment<AttendeeFilteredListParams>, AttendeeSearchPresenter.View {

    /**
     * Request code for the filter screen; onActivityResult consumes results with this code and
     * passes others on.
     */
    public static final int FILTER_REQUEST = 12;
    /**
     * Intent extra key for the filter, shared with AttendeeFilterFragment, which writes it.
     */
    public static final String RESULT_FILTER = "filter";

    public KeenHelper mKeenHelper;
    public FollowBookmarkController mBookmarkController;
    public Cursor<HubSettings> hubSettingsCursor;
    public Cursor<AppearanceSettings.Colors> appColorsCursor;
    public AttendeeSearchPresenter attendeeSearchPresenter;

    public Toolbar mToolbar;
    public RecyclerView mRecyclerView;
    public View mFilterResultsView;
    public TextView mEmptyText;
    public StickyHeaderLayout mStickyHeaderLayout;
    public MaterialProgressView progressView;

    public SearchableFeatureFragment.SectionedItemsAdapter mAttendeeAdapter;
    public AttendeeDelegate attendeeDelegate;
    /**
     * Filter from the params, held until onStart can apply it once the presenter has a view, then
     * cleared.
     */
    public AttendeeFilter pendingFilter;
    /**
     * Subscription to searchObs made in each onStart and ended in onStop.
     */
    public rx.Subscription searchSubscription;

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_attendee_filtered_list;
    }

    @Override
    public int getSearchViewId() {
        return R.id.search_view;
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.people);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AttendeeFilteredListParams params = getParams(this);
        // Null params leave no filter pending.
        pendingFilter = params != null ? params.attendeeFilter() : null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getBaseActivity().setSupportActionBar(mToolbar);
        Context context = getContext();

        attendeeDelegate = AttendeeDelegate.create(context, mBookmarkController, true);
        HubSettings settings = hubSettingsCursor.getState();
        // Without hub settings both company and position are shown; a set hide flag turns each one
        // off.
        attendeeDelegate.setShowCompany(settings == null || !settings.hideProfileCompany);
        attendeeDelegate.setShowPosition(settings == null || !settings.hideProfilePosition);
        mAttendeeAdapter = new SearchableFeatureFragment.SectionedItemsAdapter(context, attendeeDelegate);
        // Items are cast to Attendee, so the adapter is expected to hold only attendees.
        mAttendeeAdapter.setOnItemClickListener(item -> {
            Attendee attendee = (Attendee) item;
            contentSwitcher().switchContent(ContentTypes.ATTENDEE, AttendeeParams.create(attendee));
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mAttendeeAdapter);
        // Paging while scrolling is left to the listener, which receives this fragment and the
        // layout manager.
        mRecyclerView.addOnScrollListener(new AttendeeFilteredListScrollListener(this, layoutManager));

        // A tap on the filter icon goes to the presenter rather than opening the filter screen
        // directly.
        withSearchView(search -> search.setFilterClickListener(v -> attendeeSearchPresenter.selectFilter()));
        // These stay hidden until the presenter reports loading or results.
        progressView.hide();
        mEmptyText.setVisibility(View.GONE);
        mFilterResultsView.setVisibility(View.GONE);
    }

    @Override
    public void onStart() {
        super.onStart();
        attendeeSearchPresenter.attachView(this);
        // Applied only after attachView, so the presenter has a view to report to.
        if (pendingFilter != null) {
            attendeeSearchPresenter.applyFilter(pendingFilter);
            pendingFilter = null;
        }
        // Every query reaches the presenter with false as the second argument. Only non-empty
        // queries are reported to analytics, but empty ones still search.
        searchSubscription = searchObs.subscribe(query -> {
            if (!TextUtils.isEmpty(query)) {
                mKeenHelper.reportAttendeeSearch(query);
            }
            attendeeSearchPresenter.search(query, false);
        });
    }

    @Override
    public void onStop() {
        // Unsubscribing before detachView stops queries from reaching a presenter that has no
        // view.
        searchSubscription.unsubscribe();
        attendeeSearchPresenter.detachView();
        super.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rows are drawn with the bookmark controller given to the delegate, so it is updated and
        // all rows are redrawn whenever the screen resumes.
        mBookmarkController.update();
        mAttendeeAdapter.notifyDataSetChanged();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == FILTER_REQUEST) {
            // A cancelled or empty result leaves the current filter in place, and this request
            // code is never passed to super.
            if (resultCode == Activity.RESULT_OK && data != null) {
                AttendeeFilter filter = data.getParcelableExtra(RESULT_FILTER);
                if (filter != null) {
                    // the result comes back while the list is started: the filter applies at once
                    attendeeSearchPresenter.applyFilter(filter);
                }
            }
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onAttendeesLoadingError(Throwable throwable) {
        progressView.hide();
        Utils.userError(getActivity(), throwable, getString(R.string.loading_error), "Attendee search failed");
    }

    @Override
    public void onAttendeesLoaded(List<Attendee> attendees, int totalCount, boolean isUnfiltered) {
        progressView.hide();
        // Sections come from the upper-cased first letter of the badge name in the default locale,
        // so "anna" goes under "A"; attendees without a badge, attrs or name get a null section.
        mAttendeeAdapter.setSectionedItems(attendees, attendee -> {
            String name = attendee.badge() != null && attendee.badge().attrs() != null
                    ? attendee.badge().attrs().name() : null;
            return TextUtils.isEmpty(name) ? null : name.substring(0, 1).toUpperCase(Locale.getDefault());
        });
        // The sticky header is recomputed after the sections change.
        mStickyHeaderLayout.doTheStickyThing(mRecyclerView, mAttendeeAdapter);
        mEmptyText.setVisibility(attendees.isEmpty() ? View.VISIBLE : View.GONE);
        // The results bar shows only for a filtered, non-empty result.
        mFilterResultsView.setVisibility(isUnfiltered || attendees.isEmpty() ? View.GONE : View.VISIBLE);
        TextView countView = mFilterResultsView.findViewById(R.id.filter_results_count);
        if (countView != null) {
            // totalCount both picks the plural form and is the number shown; it is the presenter's
            // total, passed apart from the list itself.
            countView.setText(getResources().getQuantityString(R.plurals.filter_results, totalCount, totalCount));
        }
    }

    @Override
    public void onAttendeesLoading(boolean isRefreshing) {
        // Refresh and load-more both drive the same single progress view.
        if (isRefreshing) {
            progressView.show();
        } else {
            progressView.hide();
        }
    }

    @Override
    public void onAttendeesLoadingMore(boolean isLoadingMore) {
        if (isLoadingMore) {
            progressView.show();
        } else {
            progressView.hide();
        }
    }

    @Override
    public void onFilteringEnabled(boolean filteringEnabled) {
        // Shows or hides the filter button in the search view.
        withSearchView(search -> search.setFilterVisible(filteringEnabled));
    }

    @Override
    public void onSelectFilter(AttendeeAvailableFilters filters, AttendeeFilter selectedFilter) {
        // Opens the filter screen with the current filter and the options on offer; its result
        // comes back to onActivityResult under FILTER_REQUEST.
        contentSwitcher().switchContentForResult(ContentTypes.ATTENDEE_FILTER,
                AttendeeFilterParams.create(selectedFilter, filters), FILTER_REQUEST);
    }

    @Override
    public void onFilterApplied(AttendeeFilter filter) {
        // The search view shows how many filters are applied.
        withSearchView(search -> search.setFiltersCount(filter.appliedFiltersCount()));
    }
}
