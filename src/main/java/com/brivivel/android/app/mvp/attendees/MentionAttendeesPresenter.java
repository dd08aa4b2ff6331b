/*
 * Contract for choosing an attendee to mention: the presenter loads attendees matching a typed
 * prefix, and the view shows them or a loading error, inserts the picked attendee, and closes.
 */
package com.brivivel.android.app.mvp.attendees;

import com.brivivel.android.app.model.attendee.AttendeeStripped;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.mvp.Presenter;

import java.util.List;

/**
 * Looks attendees up by a name prefix while a mention ("@name") is typed.
 */
public interface MentionAttendeesPresenter extends Presenter<MentionAttendeesPresenter.View> {

    interface View {
        void setAttendeesSettings(HubSettings hubSettings);

        void showAttendees(List<AttendeeStripped> attendees);

        void showLoadingError();

        void mentionAttendee(AttendeeStripped attendee);

        void closeView();
    }

    void loadAttendee(String prefix);

    void closeClicked();

    void attendeeClicked(AttendeeStripped attendeeStripped);
}
