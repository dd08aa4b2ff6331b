/*
 * Lists the user's notes, grouped by the title of the item each note is about, and lets the user
 * open, share, delete or add notes. onViewCreated attaches a NotesAdapter and subscribes to the
 * briefcases state cursor on the main thread; each emitted state drives the refresh spinner and is
 * filtered and grouped by showNotes. Selection state is kept in the adapter. onNoteClicked either
 * toggles a selection or opens ViewNoteFragment, and updateActions switches between the new-note
 * button and the share/delete action menu whenever the selection or the data change. Deleting
 * saves each selected note as hidden instead of removing it, and showNotes skips hidden notes.
 */
package com.brivivel.android.app.fragments.note;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.afollestad.materialdialogs.MaterialDialog;
import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.adapters.NotesAdapter;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.data.Bookmarkable;
import com.brivivel.android.app.data.reductor.meta.Briefcases;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.model.briefcase.Briefcase;
import com.brivivel.android.app.model.briefcase.bookmarks.NoteBriefcase;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.providers.datasets.AppConfigsProvider;
import com.brivivel.android.app.providers.datasets.UserProfileProvider;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.outline.FragmentViews;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.hannesdorfmann.fragmentargs.annotation.Arg;
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;
import com.yheriatovych.reductor.Cursor;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.fragments.notes.listeners.NoteClickListener;
import app.fragments.notes.listeners.NoteGroupValue;
import app.fragments.notes.listeners.NotesEmptyObserver;

import rx.android.schedulers.AndroidSchedulers;

/**
 * The notes of the user in the event (or only those about one item), grouped by what they are about.
 * A long click selects notes; the selected notes can be shared or deleted.
 */
@FragmentWithArgs
public class NotesFragment extends BaseAppFragment implements AppStageInjectable {

    /** The notes about one item. */
    public abstract static class NoteGroup {
        /**
         * Both values are handed to NoteGroupValue, the concrete implementation behind this
         * abstract type.
         */
        public static NoteGroup create(String name, List<NoteBriefcase> notes) {
            return new NoteGroupValue(name, notes);
        }

        public abstract String name();

        public abstract List<NoteBriefcase> notes();
    }

    /**
     * Required; the optional arguments below stay null when they were not supplied.
     */
    @Arg
    public String appId;

    @Arg(required = false)
    public String eventId;

    /**
     * When set, showNotes keeps only notes whose target id equals it.
     */
    @Arg(required = false)
    public String targetId;

    @Arg(required = false)
    public String targetTitle;

    public BriefcaseHelper mBriefcaseHelper;
    public AppMetadataHelper mAppMetadataHelper;
    public UserProfileProvider userProfileProvider;
    /**
     * Event filter used by showNotes; when null, notes from every event are listed.
     */
    public String mBriefcaseEventId;
    public AppConfigsProvider appConfigsProvider;
    public Cursor<HubSettings> hubSettingsCursor;
    /**
     * Source of both the notes and the sync flag that drives the refresh spinner.
     */
    public Cursor<Briefcases.State> briefcasesStateCursor;

    public View mEmptyView;
    public RecyclerView mRecyclerView;
    public SwipeRefreshLayout mSwipeRefreshLayout;
    public FloatingActionButton mNewNote;
    public FloatingActionButton mShareNote;
    public FloatingActionButton mDeleteNote;
    public FloatingActionMenu mNoteActions;
    /**
     * Color and icons applied to the action buttons in onViewCreated.
     */
    public int mSecondaryColor;
    public Drawable mShareIcon;
    public Drawable mDeleteIcon;

    public NotesAdapter mNotesAdapter;

    /**
     * With a null target, the id and title are skipped by the builder, so the fragment lists all
     * of the event's notes.
     */
    public static NotesFragment newInstance(BaseAppActivity activity, Bookmarkable target) {
        return new NotesFragmentBuilder(activity.appId)
                .eventId(activity.eventId)
                .targetId(target != null ? target.getId() : null)
                .targetTitle(target != null ? target.getTitle() : null)
                .build();
    }

    /**
     * In selection mode, a tap only toggles that row. Otherwise it opens the note. A position with
     * no note, for which getNote returns null, does nothing. The viewer receives only copies of
     * the text, time, tag title and icon URL, not the note itself.
     */
    public static void onNoteClicked(NotesFragment fragment, int position) {
        if (fragment.mNotesAdapter.isSelectionMode()) {
            showToolbar(fragment, position);
            return;
        }
        NoteBriefcase note = fragment.mNotesAdapter.getNote(position);
        if (note != null) {
            Bookmarkable target = note.getTarget();
            fragment.getBaseActivity().switchContent(new ViewNoteFragmentBuilder(note.attrs().text())
                    .noteTime(note.timestamp())
                    .tagTitle(target != null ? target.getTitle() : null)
                    .tagIconUrl(target != null ? target.getIconUrl() : null)
                    .build());
        }
    }

    /** Selects (or unselects) the note and shows the actions on the selected notes. */
    public static void showToolbar(NotesFragment fragment, int position) {
        fragment.mNotesAdapter.toggleSelection(position);
        // Refreshing right after the toggle hides the action menu as soon as the last note is
        // unselected.
        fragment.updateActions();
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_notes;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        removeOnDestroyView = FragmentViews.bind(this, this);

        // The adapter and its data observer exist before the RecyclerView and the subscription
        // below can deliver data to them.
        mNotesAdapter = new NotesAdapter(new NoteClickListener(this));
        mNotesAdapter.registerAdapterDataObserver(new NotesEmptyObserver(this));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(mNotesAdapter);

        mShareNote.setImageDrawable(mShareIcon);
        mDeleteNote.setImageDrawable(mDeleteIcon);
        mNoteActions.setMenuButtonColorNormal(mSecondaryColor);
        // The new-note button is offered only inside an event or when isSingle is true;
        // updateActions applies the same rule and also hides it during selection.
        mNewNote.setVisibility(eventId != null || mAppMetadataHelper.isSingle() ? View.VISIBLE : View.GONE);
        updateActions();

        // Pull-to-refresh only asks for a sync; the spinner follows the sync flag of later states
        // delivered to the subscription.
        mSwipeRefreshLayout.setOnRefreshListener(() -> mBriefcaseHelper.sync());

        // The subscription ends with the view, and observeOn moves delivery to the main thread
        // because the callback changes views.
        unsubscribeOnDestroyView(RxUtils.asObservable(briefcasesStateCursor)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(state -> {
                    mSwipeRefreshLayout.setRefreshing(state.viewState().sync());
                    showNotes(state);
                }));
    }

    @Override
    public boolean onBackPressed() {
        // The null check covers a back press before onViewCreated has created the adapter. While
        // notes are selected, back clears the selection and consumes the press.
        if (mNotesAdapter != null && mNotesAdapter.isSelectionMode()) {
            mNotesAdapter.clearSelection();
            updateActions();
            return true;
        }
        return super.onBackPressed();
    }

    /**
     * Keeps notes that are visible, belong to the event filter and match the target filter, then
     * groups them by target title in a LinkedHashMap. Groups keep the order in which their title
     * first appears, and notes keep their order inside each group. For notes A about "Keynote", B
     * without a target and C about "Keynote", the result is "Keynote" [A, C] followed by the
     * generic notes title [B]. Items sharing a title share a group.
     */
    public void showNotes(Briefcases.State state) {
        Map<String, List<NoteBriefcase>> groups = new LinkedHashMap<>();
        for (Briefcase briefcase : state.briefcases()) {
            if (!(briefcase instanceof NoteBriefcase) || briefcase.isBriefcaseHidden()) {
                continue;
            }
            NoteBriefcase note = (NoteBriefcase) briefcase;
            // TextUtils.equals also treats a note with a null event id as a mismatch when a filter
            // is set.
            if (mBriefcaseEventId != null && !TextUtils.equals(mBriefcaseEventId, note.getEventId())) {
                continue;
            }
            // A note with a null target id is dropped whenever a target filter is set.
            if (targetId != null && !targetId.equals(note.getTargetId())) {
                continue;
            }
            Bookmarkable target = note.getTarget();
            String name = target != null && target.getTitle() != null ? target.getTitle() : getString(R.string.notes);
            List<NoteBriefcase> group = groups.get(name);
            if (group == null) {
                group = new ArrayList<>();
                groups.put(name, group);
            }
            group.add(note);
        }
        mNotesAdapter.setGroups(groups);
        // The buttons are re-checked against the adapter's selection state after the new groups
        // are set.
        updateActions();
    }

    /**
     * In selection mode the action menu is shown and opened and the new-note button is hidden;
     * otherwise the menu is hidden.
     */
    public void updateActions() {
        boolean selection = mNotesAdapter.isSelectionMode();
        mNoteActions.setVisibility(selection ? View.VISIBLE : View.GONE);
        if (selection) {
            mNoteActions.open(true);
        }
        mNewNote.setVisibility(!selection && (eventId != null || mAppMetadataHelper.isSingle()) ? View.VISIBLE : View.GONE);
    }

    /**
     * No target is passed, so the new note starts untagged.
     */
    public void onNewNoteClick() {
        getBaseActivity().switchContent(NewNoteFragment.newInstance(appId, eventId));
    }

    /**
     * Each selected note becomes its title line, if any, then its text and a blank line, and the
     * final trim drops the trailing "\n\n". A "Keynote" note saying "Great talk" followed by an
     * untitled "Buy milk" gives "Keynote\nGreat talk\n\nBuy milk". The selection is cleared as
     * soon as the chooser starts, whether or not anything is shared.
     */
    public void shareNotes() {
        StringBuilder text = new StringBuilder();
        for (NoteBriefcase note : mNotesAdapter.getSelectedNotes()) {
            Bookmarkable target = note.getTarget();
            if (target != null && target.getTitle() != null) {
                text.append(target.getTitle()).append('\n');
            }
            text.append(note.attrs().text()).append("\n\n");
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text.toString().trim());
        startActivity(Intent.createChooser(intent, getString(R.string.share)));
        mNotesAdapter.clearSelection();
        updateActions();
    }

    public void deleteNotes() {
        // Captured before the dialog opens; the confirm action hides exactly these notes. The
        // count fills both the plural choice and the number in the question.
        List<NoteBriefcase> selected = mNotesAdapter.getSelectedNotes();
        new MaterialDialog.Builder(getActivity())
                .content(getResources().getQuantityString(R.plurals.delete_notes_question, selected.size(), selected.size()))
                .positiveText(R.string.delete)
                .negativeText(android.R.string.cancel)
                .onPositive((dialog, which) -> {
                    for (NoteBriefcase note : selected) {
                        // Each note is saved again with its hidden status set to true, and
                        // showNotes drops it when the cursor emits. Cancelling leaves the
                        // selection untouched.
                        mBriefcaseHelper.save(note.toBuilder().hidden(note.hidden().withStatus(true)).build());
                    }
                    mNotesAdapter.clearSelection();
                    updateActions();
                })
                .show();
    }
}
