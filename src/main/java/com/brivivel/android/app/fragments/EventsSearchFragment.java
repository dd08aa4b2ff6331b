/*
 * Shows a standalone search screen for events and hands every user action to an injected
 * presenter, which answers through the View callbacks to render results, loading indicators, the
 * empty state and navigation. Queries from the base class's searchObs reach the presenter only
 * between onStart and onStop, while the presenter has this fragment attached. Taps on an event,
 * taps on the event-code row and pull-to-refresh each go to the presenter or to the content
 * switcher. Opening an event card also reports an analytics event first.
 */
package com.brivivel.android.app.fragments;

import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.brivivel.android.app.R;
import app.ui.listeners.EventsSearchLoadMoreListener;
import com.brivivel.android.app.adapters.events.EventsSearchAdapter;
import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.AbstractSearchableFragment;
import com.brivivel.android.app.model.events.Event;
import com.brivivel.android.app.mvp.events.EventsSearchPresenter;
import com.brivivel.android.app.ui.navigation.ContentTypes;
import com.brivivel.android.app.ui.navigation.ParametrizedFragment;
import com.brivivel.android.app.ui.navigation.params.Empty;
import com.brivivel.android.app.ui.navigation.params.EventCardParams;
import com.brivivel.android.app.ui.navigation.params.FindEventParams;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.IntentUtils;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.decorators.BetweenItemsDecoration;
import com.brivivel.android.app.widget.progress.MaterialProgressView;
import com.brivivel.android.app.widget.search.SearchView;

import java.util.List;

import javax.inject.Inject;

import rx.subscriptions.SerialSubscription;
import rx.subscriptions.Subscriptions;
import androidx.core.view.ViewCompat;

public class EventsSearchFragment extends AbstractSearchableFragment<SearchView> implements
        ParametrizedFragment<Empty>,
        EventsSearchPresenter.View,
        AppStageInjectable {

    @Inject
    public EventsSearchPresenter eventsSearchPresenter;

    @Inject
    public KeenHelper keenHelper;

    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.empty_text)
    public TextView emptyText;
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    @BindView(R.id.progress_wheel)
    public MaterialProgressView progressWheel;
    @BindView(R.id.swipe_layout)
    public SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.enter_event_code)
    public View enterEventCode;

    /**
     * Holds at most one live query subscription: setting a new value unsubscribes the previous
     * one, which is how onStop cancels the query stream.
     */
    public SerialSubscription serialSubscription = new SerialSubscription();
    public EventsSearchAdapter eventsSearchAdapter;

    /**
     * Pixel size of R.dimen.margin_tiny, set by EventsSearchFragment_ViewBinding; used both as the
     * list's top and bottom padding and as the gap between items.
     */
    public int marginTiny;

    public static final int LOAD_MORE_THRESHOLD = 5;

    @Override
    public void injectMembers(AppStageComponent appStageComponent) {
        // Fills the two @Inject fields, the presenter and the analytics helper, through the
        // component this call returns.
        appStageComponent.createFlavourAppComponent().inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setSearchType(AbstractSearchableFragment.SearchType.STANDALONE);
    }

    @Override
    public void onStart() {
        super.onStart();

        // The view is attached before queries are subscribed, so results for the first query
        // already have a view to render into.
        eventsSearchPresenter.attachView(this);
        serialSubscription.set(searchObs.subscribe(query -> eventsSearchPresenter.searchBy(query)));
    }

    @Override
    public void onStop() {
        // The query stream is cut before the presenter loses its view, so no query reaches a
        // presenter that has nothing to render to.
        serialSubscription.set(Subscriptions.empty());
        eventsSearchPresenter.detachView();
        super.onStop();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        getBaseActivity().setSupportActionBar(toolbar);

        // Removes every compound drawable so the empty state shows only its text.
        emptyText.setCompoundDrawables(null, null, null, null);

        eventsSearchAdapter = new EventsSearchAdapter(getActivity());
        eventsSearchAdapter.setOnEventClickListener(event -> eventsSearchPresenter.onEventClick(event));
        // The adapter's code row and the enterEventCode view both open the same FIND_EVENT screen
        // with findAny parameters.
        eventsSearchAdapter.setOnEventCodeClickListener(() -> contentSwitcher().switchContent(ContentTypes.FIND_EVENT, FindEventParams.findAny()));

        swipeRefreshLayout.setOnRefreshListener(() -> eventsSearchPresenter.reload());

        enterEventCode.setOnClickListener(v -> contentSwitcher().switchContent(ContentTypes.FIND_EVENT, FindEventParams.findAny()));

        // Keeps the existing start and end padding, read through ViewCompat so right-to-left
        // layouts are respected, and replaces only top and bottom with marginTiny.
        recyclerView.setPaddingRelative(ViewCompat.getPaddingStart(recyclerView), marginTiny, ViewCompat.getPaddingEnd(recyclerView), marginTiny);

        recyclerView.setAdapter(eventsSearchAdapter);
        recyclerView.addItemDecoration(new BetweenItemsDecoration(marginTiny));

        // The cast requires the layout to give this RecyclerView a LinearLayoutManager; any other
        // manager type throws ClassCastException here.
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

        recyclerView.addOnScrollListener(new EventsSearchLoadMoreListener(this, LOAD_MORE_THRESHOLD, layoutManager));

        // search input without suggestions
        withSearchView(input -> input.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS |
                InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD));
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_events_search;
    }

    @Override
    public int getSearchViewId() {
        return R.id.search_view;
    }

    @Override
    public void openEvent(String eventId, String appId) {
        // The intent helper takes appId before eventId, the reverse of this method's parameter
        // order.
        startActivity(IntentUtils.createOpenEventIntent(getActivity(), appId, eventId));
    }

    @Override
    public void renderEvents(List<Event> events, boolean isLoadingMore) {
        eventsSearchAdapter.setEvents(events, isLoadingMore);
    }

    @Override
    public void setLoadingMore(boolean isLoadingMore) {
        // Loading more reuses the swipe-to-refresh spinner, while a full reload uses progressWheel
        // instead.
        swipeRefreshLayout.setRefreshing(isLoadingMore);
    }

    @Override
    public void setReloading(boolean isReloading) {
        // The swipe spinner is always stopped, so it and progressWheel are never left running
        // together by a reload.
        swipeRefreshLayout.setRefreshing(false);

        if (isReloading) {
            progressWheel.show();
        } else {
            progressWheel.hide();
        }
    }

    @Override
    public void showAccessDenied() {
        Utils.showAlert(getBaseActivity(), null, getString(R.string.event_access_denied), null);
    }

    @Override
    public void showEmptySearch(boolean show, String bySearchQuery) {
        // The text is updated even when it stays hidden. With show=true and query "jazz", the
        // message appears and the list hides. With show=true and an empty query, both are hidden.
        // With show=false, the list shows and the message is gone.
        emptyText.setText(getString(R.string.no_results_found_for_s, bySearchQuery));
        emptyText.setVisibility(show && !TextUtils.isEmpty(bySearchQuery) ? View.VISIBLE : View.GONE);
        swipeRefreshLayout.setVisibility(!show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showEventCard(Event event) {
        // Reports the event id to analytics before switching to the event card.
        keenHelper.reportOpenEventProfile(event.id());
        contentSwitcher().switchContent(ContentTypes.EVENT_CARD, EventCardParams.forSimpleEvent(event));
    }

    @Override
    public void showEventCodePrompt(boolean isActive) {
        enterEventCode.setVisibility(isActive ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setupSearchView(SearchView searchView) {
        super.setupSearchView(searchView);
        searchView.setHint(getString(R.string.search_events));
    }
}
