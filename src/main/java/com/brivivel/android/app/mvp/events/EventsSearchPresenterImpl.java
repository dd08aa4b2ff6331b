package com.brivivel.android.app.mvp.events;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.brivivel.android.app.dagger.annotations.AppId;
import com.brivivel.android.app.dagger.annotations.ForApplication;
import com.brivivel.android.app.data.reductor.AppNavigation;
import com.brivivel.android.app.model.events.Event;
import com.brivivel.android.app.mvp.BasePresenter;
import com.brivivel.android.app.providers.datasets.EventsProvider;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.yheriatovych.reductor.Cursor;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.subjects.BehaviorSubject;
import rx.subscriptions.CompositeSubscription;
import timber.log.Timber;

/**
 * Searches the events of the app (as loaded by {@link EventsProvider}) by the typed query.
 */
public class EventsSearchPresenterImpl extends BasePresenter<EventsSearchPresenter.View>
        implements EventsSearchPresenter {

    public final String appId;
    public final SharedPreferences globalPreferences;
    public final EventsProvider eventsProvider;
    public final Cursor<AppNavigation.State> appNavigationCursor;

    public final BehaviorSubject<String> querySubject = BehaviorSubject.create("");

    public EventsSearchPresenterImpl(@AppId String appId,
                                     @ForApplication SharedPreferences globalPreferences,
                                     EventsProvider eventsProvider,
                                     Cursor<AppNavigation.State> appNavigationCursor) {
        this.appId = appId;
        this.globalPreferences = globalPreferences;
        this.eventsProvider = eventsProvider;
        this.appNavigationCursor = appNavigationCursor;
    }

    @Override
    public void subscribeToView(EventsSearchPresenter.View view, CompositeSubscription subscription) {
        view.setReloading(eventsProvider.getEvents().isEmpty());

        subscription.add(RxUtils.asObservable(appNavigationCursor)
                .map(AppNavigation.State::showEventCode)
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(show -> withView(v -> v.showEventCodePrompt(show)),
                        e -> Timber.e(e, "navigation state failed")));

        subscription.add(Observable.combineLatest(
                eventsProvider.getEventsUpdates(),
                querySubject.distinctUntilChanged(),
                this::filter)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(events -> withView(v -> {
                            final String query = querySubject.getValue();
                            v.setReloading(false);
                            v.setLoadingMore(false);
                            v.showEmptySearch(events.isEmpty(), query);
                            v.renderEvents(events, false);
                        }),
                        e -> {
                            Timber.e(e, "events search failed");
                            withView(v -> v.setReloading(false));
                        }));
    }

    private List<Event> filter(List<Event> events, String query) {
        final List<Event> result = new ArrayList<>();
        for (Event event : events) {
            if (event.card() != null && (TextUtils.isEmpty(query) || Utils.match(query, event.card()))) {
                result.add(event);
            }
        }
        return result;
    }

    @Override
    public void searchBy(String query) {
        querySubject.onNext(query == null ? "" : query.trim());
    }

    @Override
    public void reload() {
        eventsProvider.reload();
    }

    @Override
    public void loadMore() {
        // the whole list of events is loaded at once
        withView(v -> v.setLoadingMore(false));
    }

    @Override
    public void onEventClick(Event event) {
        withView(view -> {
            if (event.checkedIn()) {
                if (event.access()) {
                    Utils.eventOpened(event.id(), globalPreferences);
                    view.openEvent(event.id(), appId);
                } else {
                    view.showAccessDenied();
                }
            } else {
                view.showEventCard(event);
            }
        });
    }
}
