/*
 * Carries one attendee to a mention-attendees view; each call asks the given view to mention the
 * captured attendee, so the same action can run against more than one view.
 */
package app.mvp.attendees.actions;

import com.brivivel.android.app.model.attendee.AttendeeStripped;
import com.brivivel.android.app.mvp.attendees.MentionAttendeesPresenter;

import rx.functions.Action1;

public final class MentionAttendeeAction implements Action1<MentionAttendeesPresenter.View> {
    private final AttendeeStripped attendee;

    public MentionAttendeeAction(AttendeeStripped attendee) {
        this.attendee = attendee;
    }

    @Override
    public void call(MentionAttendeesPresenter.View view) {
        view.mentionAttendee(attendee);
    }
}
