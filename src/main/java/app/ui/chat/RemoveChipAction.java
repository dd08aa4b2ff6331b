/*
 * Asks a participant chips view to remove a chip, passing the position and the attendee captured
 * together at construction; the position is not range-checked here.
 */
package app.ui.chat;

import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.mvp.chat.ParticipantChipsPresenter;

import rx.functions.Action1;

public final class RemoveChipAction implements Action1<ParticipantChipsPresenter.View> {

    private final int position;
    private final Attendee attendee;

    public RemoveChipAction(int position, Attendee attendee) {
        this.position = position;
        this.attendee = attendee;
    }

    @Override
    public void call(ParticipantChipsPresenter.View view) {
        view.onRemoveChip(position, attendee);
    }
}
