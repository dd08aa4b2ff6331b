/*
 * Keeps the attendees list in a store cursor and changes it only through dispatched actions.
 * Subscribing loads the list when it is empty. loadMore fetches further results, but waits after a
 * failure. setSorting converts the UI sorting choice into the config value before dispatching it.
 * The sorting and view-state observables are both derived from the same cursor.
 */
package com.brivivel.android.app.providers.datasets;

import com.brivivel.android.app.adapters.attendee.AttendeeSorting;
import com.brivivel.android.app.data.reductor.Attendees;
import com.brivivel.android.app.model.attendee.AttendeeAvailableFilters;
import com.brivivel.android.app.model.attendee.AttendeesConfig;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.yheriatovych.reductor.Cursor;
import com.yheriatovych.reductor.Dispatcher;

import rx.Observable;
import timber.log.Timber;

public class AttendeesProvider {

    /**
     * Minimum time after a failed request before more attendees may be loaded.
     */
    public static final long DELAY_BETWEEN_FAILED_REQUEST_RETRY = 1000;

    public final Cursor<Attendees.State> attendeesCursor;
    public final Dispatcher dispatcher;

    public AttendeesProvider(Cursor<Attendees.State> attendeesCursor, Dispatcher dispatcher) {
        this.attendeesCursor = attendeesCursor;
        this.dispatcher = dispatcher;
    }

    public Observable<Attendees.State> attendeesStateUpdates() {
        final Attendees.State state = attendeesCursor.getState();
        final Attendees.ViewState viewState = state.viewState();
        // Reloads when there is no data or the loaded list is empty, unless a load is running. An
        // empty result therefore starts a new reload on every subscription.
        if ((!viewState.hasData() || state.attendees().isEmpty())
                && !viewState.loading()) {
            Timber.d("reloading for sorting [%s]", state.sorting());
            reload();
        }

        return RxUtils.asObservable(attendeesCursor);
    }

    /**
     * Filters available for the attendees list.
     */
    public AttendeeAvailableFilters availableFilters() {
        return attendeesCursor.getState().attendeeAvailableFilters();
    }

    public void loadMore() {
        final Attendees.ViewState viewState = attendeesCursor.getState().viewState();

        // Skips while more results are loading, or within 1000 ms of the last failure, inclusive.
        // For example, after a failure at time t, calls at t+800 and t+1000 return early and a
        // call at t+1200 dispatches.
        if (viewState.loadingMore() || System.currentTimeMillis() - viewState.lastFailedRequest() <= DELAY_BETWEEN_FAILED_REQUEST_RETRY) {
            return;
        }

        dispatcher.dispatch(Attendees.actions.loadMore());
    }

    public void reload() {
        dispatcher.dispatch(Attendees.actions.reload());
    }

    public Observable<AttendeesConfig.Sorting> selectedSortingObservable() {
        // Emits the sorting on every state change, so the same value repeats when other fields
        // change.
        return RxUtils.asObservable(attendeesCursor)
                .map(Attendees.State::sorting);
    }

    public void setSorting(AttendeeSorting sorting) {
        // map throws for any value it does not list, so callers must pass one of the four mapped
        // choices.
        final AttendeesConfig.Sorting result = map(sorting);
        dispatcher.dispatch(Attendees.actions.setSorting(result));
    }

    private AttendeesConfig.Sorting map(AttendeeSorting sorting) {
        // A null sorting throws NullPointerException here, as any switch on a null enum does.
        switch (sorting) {

            case RATING:
                return AttendeesConfig.Sorting.leaderboard;

            case NAME:
                return AttendeesConfig.Sorting.firstName;

            case LASTNAME:
                return AttendeesConfig.Sorting.lastName;

            case COMPANY:
                return AttendeesConfig.Sorting.company;

            // Reached by every value other than the four listed cases.
            default:
                throw new IllegalStateException("NONE should not be mapped, and probable needs to be deleted");
        }
    }

    /**
     * Equal consecutive view states are dropped, so list-only changes emit nothing here.
     */
    public Observable<Attendees.ViewState> viewStates() {
        return RxUtils.asObservable(attendeesCursor)
                .map(Attendees.State::viewState)
                .distinctUntilChanged();
    }
}
