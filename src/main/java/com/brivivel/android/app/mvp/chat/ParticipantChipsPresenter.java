/*
 * Contract for a presenter that keeps a row of participant chips, each identified by an int chip
 * id, in step with an attendee list, and reports inserts, updates, removals and selections to its
 * view.
 */
package com.brivivel.android.app.mvp.chat;

import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.mvp.Presenter;

import java.util.List;

public interface ParticipantChipsPresenter extends Presenter<ParticipantChipsPresenter.View> {

    void onChipSelected(int id);
    void removeChip(int chipId);
    void updateChips(List<Attendee> newProfiles);

    interface View {
        void onParticipantChipSelected(Attendee attendee);

        void onRemoveChip(int chipId, Attendee attendee);

        void onInsertChip(int position, int chipId, Attendee attendee);

        void onUpdateChip(int chipId, Attendee attendee);
    }
}
