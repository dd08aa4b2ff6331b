/*
 * Events home screen that shows four horizontal card rows (featured, attended, upcoming and past)
 * and lets the user open an event, search, or jump to a full list. EventsPresenter drives it: the
 * presenter calls the View methods below, and the fragment passes refreshes and card clicks back
 * to it. Dependencies arrive through injectMembers and views are bound in onViewCreated.
 * Presenters attach in onStart and detach in onStop, and the app-bar offset listener is added in
 * onResume and removed in onPause.
 */
package com.brivivel.android.app.fragments;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brivivel.android.app.R;
import app.ui.listeners.EventsHomeScrollListener;
import app.ui.listeners.EventsHomeNotificationsView;
import com.brivivel.android.app.activities.base.BaseNavigationDrawerActivity;
import com.brivivel.android.app.adapters.events.BaseEventCardAdapter;
import com.brivivel.android.app.adapters.events.FeaturedEventCardAdapter;
import com.brivivel.android.app.adapters.events.SimpleEventCardAdapter;
import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.dagger.annotations.AppId;
import com.brivivel.android.app.dagger.annotations.ForApplication;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.model.config.Appearance;
import com.brivivel.android.app.model.events.Event;
import com.brivivel.android.app.mvp.events.EventsPresenter;
import com.brivivel.android.app.mvp.notifications.NotificationsPresenter;
import com.brivivel.android.app.ui.navigation.ContentTypes;
import com.brivivel.android.app.ui.navigation.ParametrizedFragment;
import com.brivivel.android.app.ui.navigation.params.Empty;
import com.brivivel.android.app.ui.navigation.params.EventCardParams;
import com.brivivel.android.app.ui.navigation.params.EventsListParams;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.IntentUtils;
import com.brivivel.android.app.utils.MenuTint;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.HorizontalCardsGroup;
import com.brivivel.android.app.widget.header.EventContainerHeaderContentImpl;
import com.brivivel.android.app.widget.header.HeaderView;
import com.brivivel.android.app.widget.notification.CounterDrawableWrapper;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.yheriatovych.reductor.Cursor;

import java.util.Arrays;
import java.util.List;

import rx.functions.Action0;
import rx.subscriptions.Subscriptions;
import com.brivivel.android.app.utils.outline.FragmentViews;

public class EventsHomeFragment extends BaseAppFragment
        implements ParametrizedFragment<Empty>, AppStageInjectable, EventsPresenter.View, AppBarLayout.OnOffsetChangedListener {

    @AppId
    public String appId;
    public HeaderView headerView;
    public Toolbar toolbar;
    public View emptyLayout;
    public SwipeRefreshLayout swipeRefreshLayout;
    public AppBarLayout appBarLayout;
    public CollapsingToolbarLayout collapsingToolbarLayout;

    public View eventsContainer;

    public HorizontalCardsGroup featuredEventsGroup;

    public HorizontalCardsGroup yourEventsGroup;

    public HorizontalCardsGroup upcomingEventsGroup;

    public HorizontalCardsGroup pastEventsGroup;

    public EventsPresenter presenter;
    @ForApplication
    public SharedPreferences mGlobalPrefs;
    public AppMetadataHelper appMetadataHelper;

    public NotificationsPresenter notificationsPresenter;

    public Cursor<AppearanceSettings.Colors> colorsCursor;

    public KeenHelper keenHelper;

    /**
     * Created in setupToolbar and tinted in setAppColors, so the toolbar must be set up in
     * onViewCreated before onStart calls setAppColors.
     */
    public CounterDrawableWrapper navigationIcon;

    //elements
    public FeaturedEventCardAdapter featuredAdapter;
    /**
     * The four adapters are created in onViewCreated, and each one belongs to the card group at
     * the same position in that method's lists.
     */
    public SimpleEventCardAdapter yourAdapter;
    public SimpleEventCardAdapter upcomingAdapter;
    public SimpleEventCardAdapter pastAdapter;

    public static EventsHomeFragment newInstance() {
        return new EventsHomeFragment();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_events_home;
    }

    @Override
    public boolean hideSystemToolbar() {
        return true;
    }

    @Override
    public void injectMembers(AppStageComponent appStageComponent) {
        // The generated EventsHomeFragment_MembersInjector does the field assignments once the
        // flavour component is built from the stage component.
        appStageComponent.createFlavourAppComponent().inject(this);
    }

    private void setupSwipeToRefresh() {
        // A pull only notifies the presenter. The spinner is then turned on and off by the
        // presenter through setReloading.
        swipeRefreshLayout.setOnRefreshListener(() -> presenter.onRefreshed());
        swipeRefreshLayout.setColorSchemeResources(R.color.appearance_light_blue,
                R.color.appearance_green,
                R.color.appearance_yellow,
                R.color.appearance_red);
    }

    private void setupToolbar() {
        navigationIcon = Utils.getNavigationDrawerIcon(getBaseActivity());
        toolbar.setNavigationIcon(navigationIcon);
        // The click casts the host activity, so this fragment must be hosted by a
        // BaseNavigationDrawerActivity or a tap on the icon throws ClassCastException.
        toolbar.setNavigationOnClickListener((v) -> {
            ((BaseNavigationDrawerActivity) getBaseActivity()).openLeftMenu();
        });
        toolbar.setTitle(appMetadataHelper.getApplicationName());
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        // The offset is 0 only while the app bar is fully expanded and negative as it collapses.
        // Swipe to refresh is therefore enabled only at the very top, so a downward drag first
        // expands the bar instead of triggering a refresh.
        swipeRefreshLayout.setEnabled(i == 0);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with the add in onResume, so the listener is registered at most once and never
        // outlives the visible fragment.
        appBarLayout.removeOnOffsetChangedListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        appBarLayout.addOnOffsetChangedListener(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Attaching lets the presenter push data through the View methods. The colors are read
        // once from the cursor's current state, so later color changes are not picked up here.
        presenter.attachView(this);
        setAppColors(colorsCursor.getState());
        notificationsPresenter.attachView(new EventsHomeNotificationsView(this));
    }

    @Override
    public void onStop() {
        // Both presenters are detached before super.onStop, so neither one calls back into the
        // fragment after it stops.
        presenter.detachView();
        notificationsPresenter.detachView();
        super.onStop();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Binding has to come first because the setup methods and the loop below use the bound
        // views.
        removeOnDestroyView = FragmentViews.bind(this, this);
        setupSwipeToRefresh();
        setupToolbar();

        // The featured adapter is also given the x component of the screen size, which the plain
        // adapters do not need.
        featuredAdapter = new FeaturedEventCardAdapter(getActivity(),
                Utils.getScreenSize(getActivity()).x);
        yourAdapter = new SimpleEventCardAdapter(getActivity());
        upcomingAdapter = new SimpleEventCardAdapter(getActivity());
        pastAdapter = new SimpleEventCardAdapter(getActivity());

        // The adapters, groups and params lists are matched by index (0 featured, 1 attended, 2
        // upcoming, 3 past), so their order must stay in step.
        List<BaseEventCardAdapter> adapters =
                Arrays.asList(featuredAdapter, yourAdapter, upcomingAdapter, pastAdapter);

        List<HorizontalCardsGroup> groups =
                Arrays.asList(featuredEventsGroup, yourEventsGroup, upcomingEventsGroup, pastEventsGroup);

        List<EventsListParams> params =
                Arrays.asList(EventsListParams.featuredEvents(),
                        EventsListParams.attendedEvents(),
                        EventsListParams.upcomingEvents(),
                        EventsListParams.pastEvents());

        for (int i = 0; i < adapters.size(); i++) {

            BaseEventCardAdapter adapter = adapters.get(i);
            HorizontalCardsGroup group = groups.get(i);
            EventsListParams param = params.get(i);
            // Each lambda captures its own row's params, so show all on the third row opens the
            // upcoming-events list. The same action is set on both the adapter and the group.
            Action0 action = () -> contentSwitcher().switchContent(ContentTypes.EVENTS_LIST, param);
            adapter.setEventCardAction(this::onEventClicked);
            adapter.setShowAllAction(action);
            group.setAdapter(adapter);
            group.setShowAllAction(action);

            group.setOnScrollListener(new EventsHomeScrollListener(this));
            // The scroll listener is removed through a subscription that the base class releases
            // when the view is destroyed.
            unsubscribeOnDestroyView(Subscriptions.create(() -> group.removeOnScrollListener()));

        }

    }

    private void onEventClicked(Event event) {
        presenter.onEventClicked(event);
    }

    /**
     * Shows at most five cards and turns on show all when there are more. For example, 8 events
     * put the first 5 in the adapter and tell the group about 8 in total. Exactly 5 shows all five
     * with no show all, and an empty list hides the whole group.
     */
    private void setEventsToList(List<Event> events, BaseEventCardAdapter adapter, HorizontalCardsGroup horizontalCardsGroup) {
        int countAll = events.size();
        boolean showAll = false;

        if (events.size() > 5) {
            // subList returns a view of the caller's list rather than a copy, and the adapter
            // receives that view.
            events = events.subList(0, 5);
            showAll = true;
        }

        adapter.setEvents(events);

        horizontalCardsGroup.setVisibility(events.isEmpty() ? View.GONE : View.VISIBLE);

        adapter.showAll(showAll);
        horizontalCardsGroup.showAll(showAll, countAll);
    }

    public void searchClicked() {
        contentSwitcher().switchContent(ContentTypes.EVENTS_SEARCH, Empty.create());
    }

    @SuppressLint("RestrictedApi")
    public void setAppColors(AppearanceSettings.Colors colors) {

        featuredAdapter.setColors(colors);
        navigationIcon.setTint(colors.foreground());
        toolbar.setTitleTextColor(colors.text());
        MenuTint.colorIcons(toolbar, colors.foreground());
        toolbar.setBackgroundColor(colors.background());
    }

    @Override
    public void setAppearance(Appearance appearance, AppearanceSettings.Colors colors) {
        // headerView is bound as optional, so it is null in layouts without a header. A null
        // appearance also leaves the current header unchanged.
        if (headerView == null || appearance == null)
            return;

        EventContainerHeaderContentImpl content = new EventContainerHeaderContentImpl(getContext(), appearance, colors);
        headerView.setContent(content);
    }

    @Override
    public void setIsEmpty(boolean isEmpty) {
        emptyLayout.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        eventsContainer.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
    }

    @Override
    public void openEvent(Event event) {
        // The opened event is recorded in the global preferences before its activity starts.
        Utils.eventOpened(event.id(), mGlobalPrefs);
        startActivity(IntentUtils.createOpenEventIntent(getActivity(), appId, event.id()));
    }

    @Override
    public void setReloading(boolean visible) {
        swipeRefreshLayout.setRefreshing(visible);
    }

    @Override
    public void setYourEvents(List<Event> events) {
        setEventsToList(events, yourAdapter, yourEventsGroup);
    }

    @Override
    public void setFeaturedEvents(List<Event> events) {
        setEventsToList(events, featuredAdapter, featuredEventsGroup);
    }

    @Override
    public void setUpcomingEvents(List<Event> events) {
        setEventsToList(events, upcomingAdapter, upcomingEventsGroup);
    }

    @Override
    public void setPastEvents(List<Event> events) {
        setEventsToList(events, pastAdapter, pastEventsGroup);
    }

    @Override
    public void showError() {
        BaseTransientBottomBar<?> errorBar = Snackbar.make(getView(), R.string.loading_error, BaseTransientBottomBar.LENGTH_SHORT);
        errorBar.show();
    }

    @Override
    public void showAccessAlert() {
        // The alert is shown with no title and only the access-denied message.
        Utils.showAlert(getBaseActivity(), null, getString(R.string.event_access_denied), null);
    }

    @Override
    public void openEventCardScreen(Event event) {
        // The event-profile open is reported to analytics before the content switches to the event
        // card.
        keenHelper.reportOpenEventProfile(event.id());
        contentSwitcher().switchContent(ContentTypes.EVENT_CARD, EventCardParams.forSimpleEvent(event));
    }

}
