/*
 * Supplies the navigation menu with the events the user is checked into and that are running now,
 * but only while the app config is not for a single event. It also opens an event and handles
 * checkout from the menu. The config stream is built in the constructor, while appId,
 * globalPreferences and eventsProvider arrive later by field injection, so subscribeToView must
 * not run before injection. subscribeEvents creates the inner composite that checkout adds to.
 */
package com.brivivel.android.app.mvp.navigation;

import android.content.SharedPreferences;

import com.brivivel.android.app.analytics.Logbook;
import com.brivivel.android.app.dagger.annotations.AppId;
import com.brivivel.android.app.dagger.annotations.ForApplication;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.model.events.Event;
import com.brivivel.android.app.mvp.BasePresenter;
import com.brivivel.android.app.providers.datasets.AppConfigsProvider;
import com.brivivel.android.app.providers.datasets.EventsProvider;
import com.brivivel.android.app.utils.TimeUtils;
import com.brivivel.android.app.utils.Utils;

import rx.Observable;
import rx.subscriptions.CompositeSubscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import app.menu.bindings.EventsReceivedCallback;

public class MenuNavigationEventsPresenterImpl extends BasePresenter<MenuNavigationEventsPresenter.View>
        implements MenuNavigationEventsPresenter {

    /**
     * Shared config stream; replay(1) with autoConnect connects upstream on the first subscriber
     * and replays the latest config to any later subscriber.
     */
    public final Observable<AppStageConfig> appConfigObservable;
    @AppId
    public String appId;

    @ForApplication
    public SharedPreferences globalPreferences;

    /**
     * Set by field injection after construction and null until then; both checkout and the events
     * pipeline dereference it.
     */
    public EventsProvider eventsProvider;

    /**
     * Collects checkout calls and is registered in the view's composite, so pending checkouts are
     * cancelled when the view is torn down.
     */
    public CompositeSubscription innerSubscription;

    public MenuNavigationEventsPresenterImpl(AppConfigsProvider appConfigsProvider) {
        appConfigObservable = appConfigsProvider.appStageConfigUpdates()
                .replay(1)
                .autoConnect();
    }

    @Override
    public void subscribeToView(MenuNavigationEventsPresenter.View view, CompositeSubscription compositeSubscription) {
        subscribeEvents(compositeSubscription);
    }

    @Override
    public void onEventSelected(Event event) {
        // The open is recorded in the global preferences before the analytics log and before the
        // view is told to show the event.
        Utils.eventOpened(event.id(), globalPreferences);
        Logbook.CAPTAIN_LOG.logEventOpen("navigation_menu");
        withView(view -> view.onShowEvent(event, appId));
    }

    @Override
    public void checkout(Event event) {
        // Checkouts are added, not swapped, so several can be pending at once and each one
        // notifies the view when it completes.
        innerSubscription.add(eventsProvider.checkout(event)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(() -> withView(MenuNavigationEventsPresenter.View::onEventCheckout)));
    }

    public void subscribeEvents(CompositeSubscription compositeSubscription) {
        innerSubscription = new CompositeSubscription();
        compositeSubscription.add(innerSubscription);

        setupEvents(compositeSubscription);
    }

    private void setupEvents(CompositeSubscription compositeSubscription) {
        // Configs for an event or single event are dropped; any other config makes switchMap drop
        // the previous events stream and subscribe afresh.
        compositeSubscription.add(appConfigObservable
                .filter(c -> !c.data().isEventOrSingleEvent())
                .switchMap(is -> eventsProvider.getEventsUpdates())
                .observeOn(Schedulers.io())
                .flatMap(events -> Observable.from(events)
                        .filter(event -> {
                            Attendee attendee = event.attendee();
                            // An event is kept only if it has an attendee who is checked in,
                            // access is granted and it is happening now; a missing attendee
                            // rejects it at once.
                            return attendee != null &&
                                    attendee.checkedIn() &&
                                    event.access() &&
                                    TimeUtils.isHappeningNow(event);
                        })
                        .toList())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    // The list is sorted in place by the global preferences on the main thread
                    // before it is handed to the view callback.
                    Utils.sortEventsByLRU(list, globalPreferences);
                    withView(new EventsReceivedCallback(list));
                }));
    }
}
