/*
 * Tells a participant chips view that the attendee captured at construction was selected as a
 * chip, calling onParticipantChipSelected with that attendee.
 */
package app.ui.chat;

import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.mvp.chat.ParticipantChipsPresenter;

import rx.functions.Action1;

public final class ParticipantChipSelectedAction implements Action1<ParticipantChipsPresenter.View> {

    private final Attendee attendee;

    public ParticipantChipSelectedAction(Attendee attendee) {
        this.attendee = attendee;
    }

    @Override
    public void call(ParticipantChipsPresenter.View view) {
        view.onParticipantChipSelected(attendee);
    }
}
