/*
 * Lists events of the type given in the fragment params (featured, attended, upcoming or past) and
 * lets the user open them, check out of them or search them. EventsLocalListPresenter drives the
 * screen through renderEvents, setReloading and the two empty-state methods, while ColorsPresenter
 * recolors the toolbar. Both presenters and the search-query subscription are attached in onStart
 * and released in onStop. Views and listeners are set up in onViewCreated, which has to run before
 * onStart uses navigationIcon and toolbar.
 */
package com.brivivel.android.app.fragments;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.events.ListEventCardAdapter;
import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.dagger.annotations.AppId;
import com.brivivel.android.app.dagger.annotations.ForApplication;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.AbstractSearchableFragment;
import com.brivivel.android.app.model.events.Event;
import com.brivivel.android.app.mvp.ColorsPresenter;
import com.brivivel.android.app.mvp.events.EventsListPresenter;
import com.brivivel.android.app.mvp.events.EventsLocalListPresenter;
import com.brivivel.android.app.ui.navigation.ContentTypes;
import com.brivivel.android.app.ui.navigation.ParametrizedFragment;
import com.brivivel.android.app.ui.navigation.params.Empty;
import com.brivivel.android.app.ui.navigation.params.EventCardParams;
import com.brivivel.android.app.ui.navigation.params.EventsListParams;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.DataUtils;
import com.brivivel.android.app.utils.EventsComparator;
import com.brivivel.android.app.utils.IntentUtils;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.decorators.TwoWayDividerDecoration;
import com.brivivel.android.app.widget.progress.MaterialProgressView;
import com.brivivel.android.app.widget.search.SearchView;

import java.util.Collections;
import java.util.List;

import org.threeten.bp.LocalDate;

import rx.subscriptions.SerialSubscription;
import rx.subscriptions.Subscriptions;
import androidx.appcompat.app.AlertDialog;

public class EventsFragment extends AbstractSearchableFragment<SearchView>
        implements EventsLocalListPresenter.View,
        AppStageInjectable, ParametrizedFragment<EventsListParams> {

    /**
     * Threshold for the attended list: with fewer events than this, the search menu is hidden.
     */
    public static final int MIN_EVENTS_FOR_ENABLING_SEARCH = 10;

    public ListEventCardAdapter eventsAdapter;

    public EventsLocalListPresenter eventsListPresenter;

    public ColorsPresenter colorsPresenter;

    public View searchEvents;

    public View searchEventsMoto;

    public SwipeRefreshLayout swipeRefreshLayout;

    public RecyclerView recyclerView;

    public Toolbar toolbar;

    public MaterialProgressView progressView;

    public TextView emptyTextView;

    @AppId
    public String appId;

    @ForApplication
    public SharedPreferences mGlobalPrefs;

    public KeenHelper keenHelper;

    /**
     * Holds the search-query subscription. set unsubscribes whatever it held before, so replacing
     * the value stops the old stream.
     */
    public SerialSubscription serialSubscription = new SerialSubscription();
    public Drawable navigationIcon;

    private void setupSwipeToRefresh(SwipeRefreshLayout swipeRefreshLayout) {
        // Pulling to refresh asks the presenter to reload; the spinner stops when renderEvents or
        // setReloading(false) is called.
        swipeRefreshLayout.setOnRefreshListener(() -> eventsListPresenter.refresh());
        swipeRefreshLayout.setColorSchemeResources(Utils.getAppearanceColors());
    }

    private void setupToolbar(){

        navigationIcon = Utils.getNavigationDrawerIcon(getContext());
        toolbar.setNavigationIcon(navigationIcon);
        toolbar.setTitle(getTitle(getContext()));
    }

    /**
     * Example: ATTENDED with 9 events gives NONE and with 10 gives MENU; any other type always
     * gives MENU, even with 0 events.
     */
    private void updateSearchViewType(int eventsCount) {

        if (getViewType() == EventsListPresenter.View.Type.ATTENDED
                && eventsCount < MIN_EVENTS_FOR_ENABLING_SEARCH) {
            setSearchType(SearchType.NONE);
        } else {
            setSearchType(SearchType.MENU);
        }
    }

    @Override
    public String getTitle(Context context) {
        switch (getViewType()) {
            case FEATURED:
                return context.getString(R.string.featured_events);
            case ATTENDED:
                return context.getString(R.string.your_events);
            case UPCOMING:
                return context.getString(R.string.upcoming);
            case PAST:
                return context.getString(R.string.past_events);
            // Types not listed above get an empty title.
            default:
                return "";
        }
    }

    @Override
    public EventsListPresenter.View.Type getViewType() {
        return getParams(this).type();
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.createFlavourAppComponent().inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Starts from zero events, so an attended list opens with search off until renderEvents
        // reports at least ten.
        updateSearchViewType(0);
    }

    @Override
    public void onStart() {
        super.onStart();
        eventsListPresenter.attachView(this);

        // Each typed query is passed to the presenter for filtering.
        serialSubscription.set(searchObs.subscribe(query -> {
            eventsListPresenter.searchBy(query);
        }));

        // Color updates recolor the navigation icon, the toolbar background and the title.
        // navigationIcon is set in setupToolbar, so onViewCreated must already have run.
        colorsPresenter.attachView(colors -> {
            navigationIcon.setTint(colors.foreground());
            toolbar.setBackgroundColor(colors.background());
            toolbar.setTitleTextColor(colors.text());
        });
    }

    @Override
    public void onStop() {

        // Setting an empty subscription unsubscribes the search stream before the presenters are
        // detached.
        serialSubscription.set(Subscriptions.empty());

        eventsListPresenter.detachView();

        colorsPresenter.detachView();

        super.onStop();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The toolbar becomes the activity's action bar before setupToolbar sets its icon and
        // title.
        getBaseActivity().setSupportActionBar(toolbar);
        setupToolbar();
        progressView.show();
        eventsAdapter = new ListEventCardAdapter(getActivity(),
                getParams(this).showCheckout());
        // Checking out first asks for confirmation, with the event's name in the message; cancel
        // only closes the dialog.
        eventsAdapter.setCheckoutAction(event -> {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            String message =
                    getString(R.string.leaving_confirmation_question, event.card().name());
            builder.setMessage(message);
            builder.setNegativeButton(android.R.string.cancel, null);
            builder.setPositiveButton(R.string.leave, (dialog, which) -> {
                // Checkout needs a network. With one, the refresh spinner shows while the
                // presenter checks out; without one, only an alert appears and the presenter is
                // not called.
                if (Utils.isNetworkAvailable(getActivity())) {
                    swipeRefreshLayout.setRefreshing(true);
                    eventsListPresenter.checkoutEvent(event);
                } else {
                    Utils.showAlert(getActivity(),
                            getString(R.string.alert),
                            getString(R.string.no_internet_connection), null);
                }
            });

            builder.create().show();
        });

        eventsAdapter.setOnItemClickListener(event -> {
            // isCheckedIn uses false as its fallback value.
            Boolean isCheckedIn = Utils.nullSafe(() -> event.attendee().checkedIn(), false);

            // There are three outcomes. Checked in with access opens the event itself. No access
            // shows a denial alert, whatever the check-in state. Access without check-in reports
            // the open through keenHelper and shows the event card instead.
            if (isCheckedIn && event.access()) {
                // Records the opening in the global preferences before the event activity starts.
                Utils.eventOpened(event.id(), mGlobalPrefs);
                startActivity(IntentUtils.createOpenEventIntent(
                        getActivity(),
                        appId,
                        event.id()
                ));
            } else if (!event.access()) {
                Utils.showAlert(getBaseActivity(),
                        null,
                        getString(R.string.event_access_denied), null);
            } else {
                keenHelper.reportOpenEventProfile(event.id());
                contentSwitcher().switchContent(
                        ContentTypes.EVENT_CARD,
                        EventCardParams.forSimpleEvent(event));
            }
        });

        recyclerView.setAdapter(eventsAdapter);
        recyclerView.addItemDecoration(new TwoWayDividerDecoration(
                getActivity(),
                R.drawable.divider_guide_section_header,
                1,
                R.drawable.default_divider));

        setupSwipeToRefresh(swipeRefreshLayout);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_events;
    }

    @Override
    public void setupSearchView(SearchView view) {
        super.setupSearchView(view);
        view.setHint(getString(R.string.search_events));
    }

    @Override
    public void renderEvents(List<Event> events) {
        // Each render ends both loading indicators and re-evaluates whether search is offered for
        // the new count.
        progressView.hide();
        swipeRefreshLayout.setRefreshing(false);
        updateSearchViewType(events.size());
        if (getViewType() == EventsListPresenter.View.Type.ATTENDED) {
            // Attended events are grouped by DataUtils.sort; other types are ordered by
            // EventsComparator relative to today's date.
            DataUtils.SortedData<Event> sortedEvents = DataUtils.sort(getActivity(), events);
            eventsAdapter.setItems(sortedEvents);
        } else {
            // Events sorting
            LocalDate today = LocalDate.now();
            // Sorts the presenter's list in place before handing it to the adapter.
            Collections.sort(events, new EventsComparator(today));
            eventsAdapter.setItems(events);
        }
    }

    public void searchEvents() {
        // Opens the separate events search screen, which takes no params.
        contentSwitcher().switchContent(ContentTypes.EVENTS_SEARCH, Empty.create());
    }

    @Override
    public void setReloading(boolean reloading) {
        swipeRefreshLayout.setRefreshing(reloading);
    }

    @Override
    public void showEmptySearch(boolean viewVisible, String query) {
        // The search prompts are always hidden here. The list and the no-results text swap
        // visibility, and the text includes the query.
        searchEvents.setVisibility(View.GONE);
        searchEventsMoto.setVisibility(View.GONE);
        swipeRefreshLayout.setVisibility(viewVisible ? View.GONE : View.VISIBLE);
        emptyTextView.setCompoundDrawablesWithIntrinsicBounds(
                0, R.drawable.ic_search_empty, 0, 0);
        emptyTextView.setVisibility(viewVisible ? View.VISIBLE : View.GONE);
        emptyTextView.setText(getString(R.string.no_results_found_for_s, query));
    }

    @Override
    public void showEmptyState(boolean viewVisible) {
        swipeRefreshLayout.setVisibility(viewVisible ? View.GONE : View.VISIBLE);
        emptyTextView.setCompoundDrawablesWithIntrinsicBounds(
                0, R.drawable.ic_events_empty, 0, 0);
        emptyTextView.setVisibility(viewVisible ? View.VISIBLE : View.GONE);
        emptyTextView.setText(R.string.no_events);
        // The search prompts appear only on an empty attended list; other types keep them hidden
        // in both states.
        if (getViewType() != EventsListPresenter.View.Type.ATTENDED) {
            searchEvents.setVisibility(View.GONE);
            searchEventsMoto.setVisibility(View.GONE);
        } else {
            searchEvents.setVisibility(viewVisible ? View.VISIBLE : View.GONE);
            searchEventsMoto.setVisibility(viewVisible ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public int getSearchViewId() {
        return R.id.search_view;
    }
}
