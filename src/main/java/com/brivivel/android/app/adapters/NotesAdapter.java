/*
 * Shows notes as a flat list of group titles and notes, and keeps a selection of note ids across
 * data updates. setGroups rebuilds the list and keeps only selected ids whose notes are still
 * present. toggleSelection and clearSelection change the selection, and onBindViewHolder shows it
 * as each row's activated state. The positions passed to the listener index this flat list, so
 * callers resolve them with getNote or isNote.
 */
package com.brivivel.android.app.adapters;

import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.model.briefcase.bookmarks.NoteBriefcase;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Notes grouped under the titles of their groups; notes can be selected (for sharing or deleting).
 * Clicks and long clicks on notes are reported with the position of the note.
 */
public class NotesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Group rows hold a String title and note rows hold a NoteBriefcase.
     */
    public static final int TYPE_GROUP = 0;
    public static final int TYPE_NOTE = 1;

    /**
     * String group titles and NoteBriefcase notes, in display order.
     */
    public final List<Object> items = new ArrayList<>();
    /**
     * The selection is kept by id rather than position, so it survives setGroups moving rows.
     */
    public final Set<String> selectedIds = new LinkedHashSet<>();

    public OnNoteClickListener onNoteClickListener;

    public NotesAdapter() {
    }

    public NotesAdapter(OnNoteClickListener onNoteClickListener) {
        this.onNoteClickListener = onNoteClickListener;
    }

    public void setOnNoteClickListener(OnNoteClickListener onNoteClickListener) {
        this.onNoteClickListener = onNoteClickListener;
    }

    /**
     * Shows the notes of each group (in the order of the map) under the group's name; empty groups are left out.
     */
    public void setGroups(Map<String, List<NoteBriefcase>> groups) {
        items.clear();
        final Set<String> ids = new LinkedHashSet<>();
        for (Map.Entry<String, List<NoteBriefcase>> group : groups.entrySet()) {
            if (group.getValue() == null || group.getValue().isEmpty()) {
                continue;
            }
            // A null group name adds its notes without a title row, so they appear under the
            // previous group's title.
            if (group.getKey() != null) {
                items.add(group.getKey());
            }
            for (NoteBriefcase note : group.getValue()) {
                items.add(note);
                // A repeated id shows as several rows but counts only once here.
                ids.add(note.id());
            }
        }
        // Drops selections whose notes are gone. For example, selected {a, b} with new notes {b,
        // c} leaves {b}. If nothing is left, selection mode ends.
        selectedIds.retainAll(ids);
        notifyDataSetChanged();
    }

    public void clear() {
        items.clear();
        // Clearing also empties the selection, which ends selection mode.
        selectedIds.clear();
        notifyDataSetChanged();
    }

    public Object getItem(int position) {
        return items.get(position);
    }

    public boolean isNote(int position) {
        // Out-of-range positions and title rows give false, so getNote and isSelected return null
        // or false instead of throwing.
        return position >= 0 && position < items.size() && items.get(position) instanceof NoteBriefcase;
    }

    public NoteBriefcase getNote(int position) {
        return isNote(position) ? (NoteBriefcase) items.get(position) : null;
    }

    public List<NoteBriefcase> getNotes() {
        final List<NoteBriefcase> notes = new ArrayList<>();
        for (Object item : items) {
            if (item instanceof NoteBriefcase) {
                notes.add((NoteBriefcase) item);
            }
        }
        return notes;
    }

    public boolean isSelectionMode() {
        // Selection mode lasts as long as at least one note is selected. There is no separate
        // flag.
        return !selectedIds.isEmpty();
    }

    public boolean isSelected(int position) {
        final NoteBriefcase note = getNote(position);
        return note != null && selectedIds.contains(note.id());
    }

    /**
     * Selects the note at the position, or unselects it if it is selected.
     *
     * @return whether the note is selected now
     */
    public boolean toggleSelection(int position) {
        final NoteBriefcase note = getNote(position);
        if (note == null) {
            return false;
        }
        final boolean selected;
        // remove reports whether the id was present, so one call decides both the new state and
        // the return value. Only the touched row is refreshed.
        if (selectedIds.remove(note.id())) {
            selected = false;
        } else {
            selectedIds.add(note.id());
            selected = true;
        }
        notifyItemChanged(position);
        return selected;
    }

    public void clearSelection() {
        selectedIds.clear();
        notifyDataSetChanged();
    }

    public int getSelectedCount() {
        return selectedIds.size();
    }

    public List<NoteBriefcase> getSelectedNotes() {
        final List<NoteBriefcase> notes = new ArrayList<>();
        for (Object item : items) {
            // Notes come back in list order, not in the order they were selected.
            if (item instanceof NoteBriefcase && selectedIds.contains(((NoteBriefcase) item).id())) {
                notes.add((NoteBriefcase) item);
            }
        }
        return notes;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Anything that is not a note is treated as a group title.
        return items.get(position) instanceof NoteBriefcase ? TYPE_NOTE : TYPE_GROUP;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_NOTE) {
            return new NoteViewHolder(inflater.inflate(R.layout.adapter_item_note, parent, false));
        }
        return new GroupViewHolder(inflater.inflate(R.layout.adapter_item_note_group, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Title rows cast the item to String, which matches what setGroups stores.
        if (holder instanceof GroupViewHolder) {
            ((GroupViewHolder) holder).titleView.setText((String) items.get(position));
            return;
        }

        final NoteViewHolder vh = (NoteViewHolder) holder;
        final NoteBriefcase note = (NoteBriefcase) items.get(position);
        vh.textView.setText(note.attrs().text());
        // Visibility is set both ways because holders are recycled between notes with and without
        // a target.
        if (note.attrs().target() == null) {
            vh.targetView.setVisibility(View.GONE);
        } else {
            vh.targetView.setVisibility(View.VISIBLE);
            vh.targetView.setText(note.attrs().target().getTitle());
        }
        // Relative time at minute resolution, such as "5 minutes ago", measured at bind time. It
        // does not change until the row is bound again.
        vh.dateView.setText(DateUtils.getRelativeTimeSpanString(note.timestamp(),
                System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS));
        // The activated state is reset on every bind, so a reused holder does not keep another
        // note's selection.
        vh.itemView.setActivated(selectedIds.contains(note.id()));

        vh.itemView.setOnClickListener(v -> {
            // The position is read at click time because the bound position can be stale after
            // inserts or removals. NO_POSITION means the row is being removed.
            final int adapterPosition = vh.getAdapterPosition();
            if (onNoteClickListener != null && adapterPosition != RecyclerView.NO_POSITION) {
                onNoteClickListener.onNoteClick(adapterPosition);
            }
        });
        vh.itemView.setOnLongClickListener(v -> {
            final int adapterPosition = vh.getAdapterPosition();
            if (onNoteClickListener != null && adapterPosition != RecyclerView.NO_POSITION) {
                onNoteClickListener.onNoteLongClick(adapterPosition);
                // The long click is consumed only when it was reported to a listener.
                return true;
            }
            return false;
        });
    }

    public interface OnNoteClickListener {

        void onNoteClick(int position);

        void onNoteLongClick(int position);
    }

    public static class GroupViewHolder extends RecyclerView.ViewHolder {

        public final TextView titleView;

        public GroupViewHolder(View itemView) {
            super(itemView);
            // The root of the group layout must itself be a TextView, or the cast throws.
            titleView = (TextView) itemView;
        }
    }

    public static class NoteViewHolder extends RecyclerView.ViewHolder {

        public final TextView textView;
        public final TextView targetView;
        public final TextView dateView;

        public NoteViewHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.text);
            // The target's title goes into the view with id title.
            targetView = itemView.findViewById(R.id.title);
            dateView = itemView.findViewById(R.id.date_text_view);
        }
    }
}
