package com.brivivel.android.app.providers.datasets;

import com.brivivel.android.app.data.reductor.UserAttendee;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.yheriatovych.reductor.Cursor;
import com.yheriatovych.reductor.Dispatcher;

import rx.Observable;
import rx.Single;

/**
 * The user's attendee of the current event, from the {@link UserAttendee} state
 * ({@code attendee.me}).
 */
public class UserAttendeeProvider {

    public final Dispatcher dispatcher;
    public final Cursor<UserAttendee.State> userAttendeeCursor;

    public UserAttendeeProvider(Dispatcher dispatcher, Cursor<UserAttendee.State> userAttendeeCursor) {
        this.dispatcher = dispatcher;
        this.userAttendeeCursor = userAttendeeCursor;
    }

    /**
     * The attendee, {@code null} if not loaded (or the user is not in the event).
     */
    public Attendee attendee() {
        return userAttendeeCursor.getState().attendee();
    }

    /**
     * The attendee now (possibly {@code null}) and after each change.
     */
    public Observable<Attendee> attendeeObservable() {
        // Equal attendees in a row are emitted only once.
        return RxUtils.asObservable(userAttendeeCursor)
                .map(UserAttendee.State::attendee)
                .distinctUntilChanged();
    }

    /**
     * The attendee as soon as there is one; reloads it if there is none yet.
     */
    public Single<Attendee> nonNullAttendeeSingle() {
        if (attendee() == null) {
            // A reload starts only when no attendee is loaded, and reload() itself skips it if one
            // is already running.
            reload();
        }
        // There is no time limit: if no attendee ever arrives, the single never succeeds.
        return attendeeObservable()
                .filter(RxUtils.notNull)
                .first()
                .toSingle();
    }

    public void reload() {
        // Prevents a second reload request while one is in progress.
        if (!userAttendeeCursor.getState().reloading()) {
            dispatcher.dispatch(UserAttendee.actionsCreator.reload());
        }
    }
}
