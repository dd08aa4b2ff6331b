/*
 * Delivers a list of attendees to a mention-attendees view; the constructor stores the list
 * reference as given, so later changes to that list are seen when the action runs.
 */
package app.mvp.attendees.actions;

import com.brivivel.android.app.model.attendee.AttendeeStripped;
import com.brivivel.android.app.mvp.attendees.MentionAttendeesPresenter;

import java.util.List;

import rx.functions.Action1;

public final class ShowAttendeesAction implements Action1<MentionAttendeesPresenter.View> {

    private final List<AttendeeStripped> attendees;

    public ShowAttendeesAction(List<AttendeeStripped> attendees) {
        this.attendees = attendees;
    }

    @Override
    public void call(MentionAttendeesPresenter.View view) {
        view.showAttendees(attendees);
    }
}
