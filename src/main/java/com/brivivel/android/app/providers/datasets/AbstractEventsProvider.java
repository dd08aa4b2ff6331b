/*
 * Base class for event data sources. Subclasses supply loading, listing, hiding and the raw
 * check-in and check-out requests. This class wraps those requests with error explanation, an
 * analytics report and a reload of the event list. Because checkin and checkout both call reload
 * once the request is done, the subclass reload runs after either one. The user's event ids come
 * from the global app state cursor, not from the subclass.
 */
package com.brivivel.android.app.providers.datasets;

import android.content.Context;

import com.brivivel.android.app.R;
import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.data.reductor.meta.GlobalAppState;
import com.brivivel.android.app.model.events.Event;
import com.brivivel.android.app.model.events.EventJoinResponse;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.yheriatovych.reductor.Cursor;
import com.yheriatovych.reductor.Dispatcher;

import java.util.List;
import java.util.Set;

import rx.Completable;
import rx.Observable;
import rx.Single;

public abstract class AbstractEventsProvider {

    public final Dispatcher dispatcher;
    public final RpcApi rpcApi;
    public final Cursor<GlobalAppState> globalAppStateCursor;
    public final KeenHelper keenHelper;
    /**
     * Used only to look up the localized error string that is shown when a check-in is refused.
     */
    public final Context context;

    public AbstractEventsProvider(RpcApi rpcApi,
                                  Dispatcher dispatcher,
                                  Context context,
                                  Cursor<GlobalAppState> globalAppStateCursor,
                                  KeenHelper keenHelper) {
        this.rpcApi = rpcApi;
        this.dispatcher = dispatcher;
        this.globalAppStateCursor = globalAppStateCursor;
        this.context = context;
        this.keenHelper = keenHelper;
    }

    public abstract void reload();

    public abstract List<Event> getEvents();

    public abstract Observable<List<Event>> getEventsUpdates();

    public abstract void ignore(Event event);

    public abstract boolean hasHiddenEvents();

    public abstract Single<EventJoinResponse> requestCheckin(Event event, String accessCode);

    public abstract Completable requestCheckout(Event event);

    public Single<EventJoinResponse> checkin(final Event event, String accessCode) {
        // The server text "Checkin is closed by invitations list" is passed to
        // RxUtils.explainRpcErrors along with the not-in-invite-list string. reload runs only on
        // success, so a failed check-in leaves the list untouched.
        return requestCheckin(event, accessCode)
                .lift(RxUtils.explainRpcErrors(
                    "Checkin is closed by invitations list",
                    context.getString(R.string.error_not_in_invite_list)))
                .doOnSuccess(eventJoinResponse -> reload());
    }

    public Completable checkout(final Event event) {
        // doAfterTerminate fires on success and on error alike, so the checkout is reported and
        // the list reloaded even when the request fails. onErrorComplete then turns any error into
        // plain completion, so callers never receive the failure.
        return requestCheckout(event)
                .doAfterTerminate(() -> {
                    keenHelper.reportCheckout(event.id());
                    reload();
                })
                .onErrorComplete();
    }

    public Set<String> getUserEvents() {
        // Reads a snapshot of the state at call time; later state changes do not reach the
        // returned set.
        return globalAppStateCursor.getState().userEvents().asSet();
    }
}
