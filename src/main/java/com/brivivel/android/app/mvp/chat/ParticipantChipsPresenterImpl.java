/*
 * Keeps chip view ids aligned with a list of attendees, index for index. updateChips diffs the
 * previous list against the new one with DiffUtil, move detection off, and dispatches the result
 * to this presenter, whose ListUpdateCallback methods edit ids and tell the view which chip to
 * insert, update or remove. Selection and removal by chip id look the index up in ids and read the
 * attendee at the same index.
 */
package com.brivivel.android.app.mvp.chat;

import androidx.recyclerview.widget.DiffUtil;

import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.profile.Badge;
import com.brivivel.android.app.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.subscriptions.CompositeSubscription;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.ListUpdateCallback;

public class ParticipantChipsPresenterImpl extends BasePresenter<ParticipantChipsPresenter.View>
        implements ParticipantChipsPresenter, ListUpdateCallback {

    public List<Attendee> attendees = Collections.emptyList();
    /**
     * Holds the previous list only while a diff is being dispatched, so onRemoved can look up the
     * attendees leaving; updateChips resets it to empty afterwards.
     */
    public List<Attendee> oldAttendees = Collections.emptyList();
    /**
     * Parallel to attendees: ids.get(i) is the generated chip id of attendees.get(i).
     */
    public final List<Integer> ids = new ArrayList<>();

    @Override
    public void onChanged(int i, int i1, Object o) {
        for (int n = 0; n < i1; n++) {
            int position = i + n;
            final Integer id = ids.get(position);
            withView(view -> view.onUpdateChip(id, attendees.get(position)));
        }
    }

    @Override
    public void onChipSelected(int id) {
        for (int i = 0; i < ids.size(); i++) {
            if (id == ids.get(i)) {
                final Attendee attendee = attendees.get(i);
                withView(view -> view.onParticipantChipSelected(attendee));
                break;
            }
        }
    }

    @Override
    public void onInserted(int i, int i1) {
        for (int n = 0; n < i1; n++) {
            final int position = i + n;
            // Each inserted chip gets a fresh view id, and its attendee is read from the new list
            // at the same position.
            final int id = ViewCompat.generateViewId();
            ids.add(position, id);
            withView(view -> view.onInsertChip(position, id, attendees.get(position)));
        }
    }

    @Override
    public void onMoved(int i, int i1) {
        // moves are ignored
    }

    @Override
    public void onRemoved(int i, int i1) {
        for (int n = 0; n < i1; n++) {
            final int position = i + n;
            // Removes at the start index each time, since every removal shifts the next id into
            // that slot; for example onRemoved(2, 3) takes the ids at 2, 3 and 4 while reading
            // oldAttendees at 2, 3 and 4.
            final Integer id = ids.remove(i);
            withView(view -> view.onRemoveChip(id, oldAttendees.get(position)));
        }
    }

    @Override
    public void removeChip(int chipId) {
        for (int i = 0; i < ids.size(); i++) {
            if (chipId == ids.get(i)) {
                // Removes from the attendees list itself as well as from ids, so both keep the
                // same length.
                final Attendee attendee = attendees.remove(i);
                // remove id
                ids.remove(i);
                withView(view -> view.onRemoveChip(chipId, attendee));
                break;
            }
        }
    }

    @Override
    public void subscribeToView(View view, CompositeSubscription onDetachSubscription) {
        onAttached();
    }

    @Override
    public void updateChips(List<Attendee> newProfiles) {
        this.oldAttendees = this.attendees;
        this.attendees = newProfiles;
        final DiffUtil.Callback diffCalculator
                = new AttendeeDiffCallback(oldAttendees, attendees);
        // With false DiffUtil reports no moves, only inserts, removals and changes, so onMoved
        // receives none.
        DiffUtil.calculateDiff(diffCalculator, false).dispatchUpdatesTo(this);
        this.oldAttendees = Collections.emptyList();
    }

    private static class AttendeeDiffCallback extends DiffUtil.Callback {

        public final List<Attendee> oldList;
        public final List<Attendee> newList;

        public AttendeeDiffCallback(List<Attendee> oldList, List<Attendee> newList) {
            this.oldList = oldList;
            this.newList = newList;
        }

        @Override
        public boolean areContentsTheSame(int oldPosition, int newPosition) {
            final Badge oldBadge = oldList.get(oldPosition).badge();
            final Badge newBadge = newList.get(newPosition).badge();
            if (oldBadge != null && newBadge != null) {
                return oldBadge.attrs().name().equals(newBadge.attrs().name());
            }
            return false;
        }

        @Override
        public boolean areItemsTheSame(int oldPosition, int newPosition) {
            final Attendee oldItem = oldList.get(oldPosition);
            final Attendee newItem = newList.get(newPosition);

            return oldItem.id().equals(newItem.id());
        }

        @Override
        public int getNewListSize() {
            return newList.size();
        }


        @Override
        public int getOldListSize() {
            return oldList.size();
        }

    }

    public void onAttached() {}
}
