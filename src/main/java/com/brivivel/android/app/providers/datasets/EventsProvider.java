/*
 * Serves event data by reading the events slice of FlavorAppState through a Reductor cursor and
 * dispatching load actions that refresh that slice. Reads give either a synchronous snapshot
 * (getEvents, hasHiddenEvents) or an Observable built from the cursor (getEventsUpdates). Check-in
 * and checkout skip the store and return RpcApi calls directly. ignore() always throws
 * UnsupportedOperationException.
 */
package com.brivivel.android.app.providers.datasets;

import android.content.Context;

import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.data.reductor.BuilderEvents;
import com.brivivel.android.app.data.reductor.meta.FlavorAppState;
import com.brivivel.android.app.data.reductor.meta.GlobalAppState;
import com.brivivel.android.app.model.events.Event;
import com.brivivel.android.app.model.events.EventJoinResponse;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.yheriatovych.reductor.Cursor;
import com.yheriatovych.reductor.Dispatcher;

import java.util.Collections;
import java.util.List;

import rx.Completable;
import rx.Observable;
import rx.Single;

public class EventsProvider extends AbstractEventsProvider {

    /**
     * Every read in this class goes through this flavour-specific cursor, not the GlobalAppState
     * cursor that is handed to the superclass.
     */
    public final Cursor<FlavorAppState> flavourAppStateCursor;

    public EventsProvider(RpcApi rpcApi,
                          Dispatcher dispatcher,
                          Context appContext,
                          Cursor<GlobalAppState> globalAppStateCursor,
                          KeenHelper keenHelper,
                          Cursor<FlavorAppState> flavourAppStateCursor) {
        super(rpcApi, dispatcher, appContext, globalAppStateCursor, keenHelper);
        this.flavourAppStateCursor = flavourAppStateCursor;
    }

    @Override
    public List<Event> getEvents() {
        // Reads only the current state and dispatches nothing, so the list can be empty until
        // getEventsUpdates or reload has triggered a load.
        return flavourAppStateCursor.getState().yourEvents().events().asList();
    }

    @Override
    public Observable<List<Event>> getEventsUpdates() {
        final BuilderEvents.LocalEventsState initialState =
                flavourAppStateCursor.getState().yourEvents();
        // Trigger the first load if nothing is loaded or loading yet
        if (initialState.events().isEmpty() && !initialState.loading()) {
            dispatcher.dispatch(BuilderEvents.localEventsActions.load());
        }
        // Each emission maps the whole flavour state down to the event list. A change to an
        // unrelated part of that state can therefore re-emit the same events.
        return RxUtils.asObservable(flavourAppStateCursor).map(fas -> fas.yourEvents().events().asList());
    }

    @Override
    public Completable requestCheckout(Event event) {
        return rpcApi.checkoutEvent(event.id());
    }

    @Override
    public Single<EventJoinResponse> requestCheckin(Event event, String eventCode) {
        // The join call yields an id and a revision, which are wrapped with an empty map. Callers
        // therefore never get extra map entries from this path.
        return rpcApi.joinEvent(event.id(), eventCode)
                .map(id_rev -> EventJoinResponse.create(id_rev.id, id_rev.rev, Collections.emptyMap()));
    }

    @Override
    public void reload() {
        // Unlike getEventsUpdates, this dispatches load unconditionally, even when events are
        // already present or a load is running.
        dispatcher.dispatch(BuilderEvents.localEventsActions.load());
    }

    @Override
    public boolean hasHiddenEvents() {
        return flavourAppStateCursor.getState().yourEvents().hasHidden();
    }

    @Override
    public void ignore(Event event) {
        throw new UnsupportedOperationException("Not implemented for Branded Apps");
    }
}
