package com.brivivel.android.app.fragments.profiles;

import com.brivivel.android.app.model.attendee.Attendee;

import rx.Observable;

/**
 * The screen that shows an attendee profile to its parts (info, social networks).
 */
public interface AttendeeProfileHost {

    /** The attendee, now and after each reload. */
    Observable<Attendee> getAttendeeObservable();

    /** Whether the attendee is the user. */
    Observable<Boolean> isMe();
}
