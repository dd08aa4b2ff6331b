/*
 * Presents a local events list filtered by the view's list type and by a search query.
 * subscribeToView combines the provider's events with the latest query from searchSubject, filters
 * them for the view's Type and renders the result. It also sets the empty-state or empty-search
 * flags and mirrors the "your events" loading flag from the app state onto the reload indicator.
 * refresh reloads app configs and reloads events unless a load is already running. checkoutEvent
 * keeps its call on subscription, which is cleared when the view subscription ends.
 */
package com.brivivel.android.app.mvp.events;

import android.text.TextUtils;

import com.brivivel.android.app.data.reductor.meta.FlavorAppState;
import com.brivivel.android.app.model.events.Event;
import com.brivivel.android.app.mvp.BasePresenter;
import com.brivivel.android.app.providers.datasets.AppConfigsProvider;
import com.brivivel.android.app.providers.datasets.EventsProvider;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.yheriatovych.reductor.Cursor;

import java.util.List;

import org.threeten.bp.LocalDate;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.subjects.PublishSubject;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.SerialSubscription;
import rx.subscriptions.Subscriptions;

import timber.log.Timber;

public class EventsLocalListPresenterImpl
        extends BasePresenter<EventsLocalListPresenter.View>
        implements EventsLocalListPresenter {
    public final AppConfigsProvider appConfigsProvider;
    final public EventsProvider eventsProvider;
    final public Cursor<FlavorAppState> flavourAppStateCursor;

    /**
     * Holds the most recent checkout call; the next checkout or the end of the view subscription
     * cancels it.
     */
    public final SerialSubscription subscription;

    /**
     * A PublishSubject does not replay, so queries sent before subscribeToView are lost;
     * startWith("") gives the list an initial empty query.
     */
    public final PublishSubject<String> searchSubject = PublishSubject.create();

    public EventsLocalListPresenterImpl(AppConfigsProvider appConfigsProvider,
                                        EventsProvider eventsProvider,
                                        Cursor<FlavorAppState> flavourAppStateCursor) {

        this.appConfigsProvider = appConfigsProvider;
        this.eventsProvider = eventsProvider;
        this.flavourAppStateCursor = flavourAppStateCursor;

        subscription = new SerialSubscription();
    }


    @Override
    public void checkoutEvent(Event event) {
        // A second checkout cancels the first if it is still pending.
        subscription.set(

                eventsProvider.checkout(event).subscribe()
        );
    }


    @Override
    public void refresh() {
        appConfigsProvider.reload();
        // Event reloading is skipped while the your-events state reports loading, which avoids
        // starting a second load; app configs reload either way.
        if (!flavourAppStateCursor.getState().yourEvents().loading())
            load();
    }

    private void load() {
        this.eventsProvider.reload();
    }

    @Override
    public void searchBy(String query) {
        searchSubject.onNext(query);
    }

    @Override
    public void subscribeToView(EventsLocalListPresenter.View view, CompositeSubscription viewSubscription) {

        // Unsubscribing the view subscription also cancels a pending checkout.
        viewSubscription.add(

                Subscriptions.create(() -> subscription.set(Subscriptions.empty()))
        );

        // distinctUntilChanged toggles the indicator only when the loading flag changes.
        viewSubscription.add(getStateUpdates()
                .map(state -> state.yourEvents().loading())
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(isLoading -> withView(eventsListView1 -> eventsListView1.setReloading(isLoading)))
        );

        // The list type is read once, so a view's type must not change while it is subscribed.
        final EventsListPresenter.View.Type viewType = view.getViewType();

        // combineLatest re-filters whenever either the event list or the query changes.
        viewSubscription.add(
                Observable.combineLatest(
                eventsProvider.getEventsUpdates(),
                searchSubject.startWith(""),
                (eventsList, query) -> {
                    // Each combination becomes a one-item Observable holding the filtered list
                    // paired with its query; flatMap then flattens these.
                    return Observable.from(eventsList)
                            .filter(filterEvent(viewType, query))
                            .toList()
                            .map(new PairWithQuery(query));
                }
        )
                .flatMap(observable -> observable)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(eventsEmptySearchListPair -> {
                    withView(eventsListView -> {
                        List<Event> events = eventsEmptySearchListPair.first;
                        String query = eventsEmptySearchListPair.second;
                        // A query of only spaces counts as no query: "  " shows the empty state,
                        // while "jazz" shows the empty search with "jazz".
                        if (events.isEmpty()) {
                            if (query == null || TextUtils.isEmpty(query.trim())) {
                                eventsListView.showEmptyState(true);
                            } else {
                                eventsListView.showEmptySearch(true, query);
                            }
                        } else {
                            // Clears both empty indicators once any event matches.
                            eventsListView.showEmptySearch(false, "");
                            eventsListView.showEmptyState(false);
                        }
                        // The list is rendered even when empty, so old items do not stay on
                        // screen.
                        eventsListView.renderEvents(events);
                    });
                }, e -> {
                    Timber.e(e, "ERROR");
                }));
    }

    /**
     * Each filter also requires Utils.match on the query and the event card.
     */
    private Func1<Event, Boolean> filterEvent(EventsListPresenter.View.Type viewType, String query) {

        switch (viewType) {
            case FEATURED:
                return (event) ->
                        event.card().isFeatured()
                        && Utils.match(query, event.card());
            case ATTENDED:
                return (event) ->
                        event.checkedIn()
                        && Utils.match(query, event.card());
            case UPCOMING: {
                // "now" is fixed when the filter is built, once for each combined emission;
                // isBefore is strict, so an event starting today is not upcoming.
                LocalDate now = LocalDate.now();
                return (event) ->
                        event.card().startDate() != null && now.isBefore(event.card().startDate())
                        && Utils.match(query, event.card());
            }
            case PAST: {
                LocalDate now = LocalDate.now();
                // isAfter is strict, so an event ending today does not count as past; events
                // without an end date are excluded.
                return (event) ->
                        event.card().endDate() != null && now.isAfter(event.card().endDate())
                        && Utils.match(query, event.card());
            }

            default:
                // Any Type value not handled above fails at once instead of showing an unfiltered
                // list.
                throw new IllegalArgumentException("Unhandled events list type " + viewType);
        }
    }

    private Observable<FlavorAppState> getStateUpdates() {
        return RxUtils.asObservable(flavourAppStateCursor);
    }
}
