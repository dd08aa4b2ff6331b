package com.brivivel.android.app.mvp.events;

import com.brivivel.android.app.data.reductor.BuilderEvents;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.data.reductor.meta.FlavorAppState;
import com.brivivel.android.app.model.events.Event;
import com.brivivel.android.app.mvp.BasePresenter;
import com.brivivel.android.app.providers.datasets.AppConfigsProvider;
import com.brivivel.android.app.providers.datasets.AppSettingsProvider;
import com.brivivel.android.app.providers.datasets.EventsProvider;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.yheriatovych.reductor.Cursor;

import org.threeten.bp.LocalDate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;
import timber.log.Timber;

/**
 * The events home: splits the events of the {@link BuilderEvents} state (loaded by
 * {@code events.fetchPersonalized}) into the user's, featured, upcoming and past events.
 */
public class EventsPresenterImpl extends BasePresenter<EventsPresenter.View> implements EventsPresenter {

    public final EventsProvider eventsProvider;
    public final AppSettingsProvider appSettingsProvider;
    public final AppConfigsProvider appConfigsProvider;
    public final Cursor<AppearanceSettings.State> appearanceStateCursor;
    public final Cursor<FlavorAppState> flavourAppStateCursor;

    public EventsPresenterImpl(EventsProvider eventsProvider,
                               AppSettingsProvider appSettingsProvider,
                               AppConfigsProvider appConfigsProvider,
                               Cursor<AppearanceSettings.State> appearanceStateCursor,
                               Cursor<FlavorAppState> flavourAppStateCursor) {
        this.eventsProvider = eventsProvider;
        this.appSettingsProvider = appSettingsProvider;
        this.appConfigsProvider = appConfigsProvider;
        this.appearanceStateCursor = appearanceStateCursor;
        this.flavourAppStateCursor = flavourAppStateCursor;
    }

    @Override
    public void subscribeToView(EventsPresenter.View view, CompositeSubscription subscription) {
        subscription.add(RxUtils.asObservable(appearanceStateCursor)
                .filter(state -> state.hasData())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(state -> withView(v -> v.setAppearance(state.appearance(), state.colors())),
                        e -> Timber.e(e, "appearance updates failed")));

        subscription.add(RxUtils.asObservable(flavourAppStateCursor)
                .map(state -> state.yourEvents().loading())
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(loading -> withView(v -> v.setReloading(loading)),
                        e -> Timber.e(e, "events loading state failed")));

        subscription.add(eventsProvider.getEventsUpdates()
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showEvents,
                        e -> {
                            Timber.e(e, "events updates failed");
                            withView(EventsPresenter.View::showError);
                        }));
    }

    private void showEvents(List<Event> events) {
        final List<String> featuredOrder =
                flavourAppStateCursor.getState().yourEvents().featuredOrder().asList();
        final LocalDate today = LocalDate.now();

        final List<Event> yourEvents = new ArrayList<>();
        final List<Event> featuredEvents = new ArrayList<>();
        final List<Event> upcomingEvents = new ArrayList<>();
        final List<Event> pastEvents = new ArrayList<>();

        for (Event event : events) {
            if (event.card() == null) {
                continue;
            }
            if (event.checkedIn()) {
                yourEvents.add(event);
            }
            if (event.card().isFeatured()) {
                featuredEvents.add(event);
            }
            if (event.card().startDate() != null && today.isBefore(event.card().startDate())) {
                upcomingEvents.add(event);
            }
            if (event.card().endDate() != null && today.isAfter(event.card().endDate())) {
                pastEvents.add(event);
            }
        }

        // featured events in the order the hub gives, the others after them
        Collections.sort(featuredEvents, (e1, e2) -> Integer.compare(
                featuredIndex(featuredOrder, e1), featuredIndex(featuredOrder, e2)));
        Collections.sort(upcomingEvents, (e1, e2) -> e1.card().startDate().compareTo(e2.card().startDate()));
        Collections.sort(pastEvents, (e1, e2) -> e2.card().endDate().compareTo(e1.card().endDate()));

        withView(view -> {
            view.setIsEmpty(events.isEmpty());
            view.setYourEvents(yourEvents);
            view.setFeaturedEvents(featuredEvents);
            view.setUpcomingEvents(upcomingEvents);
            view.setPastEvents(pastEvents);
        });
    }

    private static int featuredIndex(List<String> featuredOrder, Event event) {
        int index = featuredOrder.indexOf(event.id());
        return index < 0 ? Integer.MAX_VALUE : index;
    }

    @Override
    public void onRefreshed() {
        appConfigsProvider.reload();
        appSettingsProvider.reload();
        if (!flavourAppStateCursor.getState().yourEvents().loading()) {
            eventsProvider.reload();
        }
    }

    @Override
    public void onEventClicked(Event event) {
        withView(view -> {
            if (event.checkedIn()) {
                if (event.access()) {
                    view.openEvent(event);
                } else {
                    view.showAccessAlert();
                }
            } else {
                view.openEventCardScreen(event);
            }
        });
    }
}
