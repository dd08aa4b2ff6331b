/*
 * Lets the user write a note and save it, optionally tied to the item it is about. The factories
 * put the app id, the event id and an optional Parcelable target into the arguments, and onCreate
 * reads them back. onViewCreated binds the views and calls showTag, which shows either the chosen
 * tag or the empty tag; tapping the empty tag opens AddTagFragment with this fragment as its
 * target fragment. setTag replaces or clears the target at any time and redraws only while a view
 * exists. The done menu item runs saveNote, which stores the trimmed text through BriefcaseHelper
 * and closes the screen.
 */
package com.brivivel.android.app.fragments.note;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.adapters.note.TagsHelper;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.data.Bookmarkable;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.model.briefcase.bookmarks.NoteBriefcase;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.MenuTint;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.outline.FragmentViews;
import com.yheriatovych.reductor.Cursor;

/**
 * Writes a note about an item (a session, a speaker, ...). Without an item the user picks one
 * ({@link AddTagFragment}) by tapping the empty tag.
 */
public class NewNoteFragment extends BaseAppFragment implements AppStageInjectable {

    /**
     * Argument and saved-state keys; ARG_TARGET is used both in the arguments and in the saved
     * instance state.
     */
    public static final String ARG_APP_ID = "appId";
    public static final String ARG_EVENT_ID = "eventId";
    public static final String ARG_TARGET = "target";
    /**
     * Request code given to AddTagFragment through setTargetFragment when the empty tag is tapped.
     */
    public static final int ADD_TAG_REQUEST = 31;

    /**
     * Event id written into the saved note by saveNote; it is not assigned anywhere in this class,
     * unlike eventId, which comes from the arguments.
     */
    public String mBriefcaseEventId;
    public BriefcaseHelper mBriefcaseHelper;
    /**
     * Read in onCreateOptionsMenu to tint the done icon with the current foreground color.
     */
    public Cursor<AppearanceSettings.Colors> appColorsCursor;

    /**
     * View fields are assigned by FragmentViews.bind in onViewCreated and must not be touched
     * before it runs.
     */
    public View mEmptyTag;
    public ViewGroup mTagContainer;
    public EditText mMessageEditText;

    public String appId;
    public String eventId;
    /**
     * What the note is about; null means an untagged note, and the empty tag is shown instead.
     */
    public Bookmarkable target;

    /**
     * Stores only the two ids, so a fragment made here starts without a tag.
     */
    public static NewNoteFragment newInstance(String appId, String eventId) {
        Bundle args = new Bundle();
        args.putString(ARG_APP_ID, appId);
        args.putString(ARG_EVENT_ID, eventId);
        NewNoteFragment fragment = new NewNoteFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * A target that is not Parcelable is not stored, so onCreate finds no ARG_TARGET and the
     * fragment opens untagged.
     */
    public static NewNoteFragment newInstanceCreateNote(BaseAppActivity activity, Bookmarkable target) {
        NewNoteFragment fragment = newInstance(activity.appId, activity.eventId);
        if (target instanceof Parcelable) {
            fragment.getArguments().putParcelable(ARG_TARGET, (Parcelable) target);
        }
        return fragment;
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_new_note;
    }

    @Override
    public boolean startInModalMode() {
        return true;
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.new_note);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        Bundle args = getArguments();
        appId = args.getString(ARG_APP_ID);
        eventId = args.getString(ARG_EVENT_ID);
        // The saved state takes precedence over the arguments, so a tag changed through setTag or
        // cleared before recreation is restored as it was rather than reset to the original
        // argument.
        Parcelable parcelable = savedInstanceState != null
                ? savedInstanceState.getParcelable(ARG_TARGET)
                : args.getParcelable(ARG_TARGET);
        // Anything that is not Bookmarkable, including a missing entry, leaves the note untagged.
        target = parcelable instanceof Bookmarkable ? (Bookmarkable) parcelable : null;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // A target that is not Parcelable cannot be written and is lost when the fragment is
        // recreated.
        if (target instanceof Parcelable) {
            outState.putParcelable(ARG_TARGET, (Parcelable) target);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding has to come first, because the listener and showTag below use the bound views.
        removeOnDestroyView = FragmentViews.bind(this, this);
        // The picker is shown as an inner fragment of the same activity, with this fragment and
        // ADD_TAG_REQUEST set as its target.
        mEmptyTag.setOnClickListener(v -> {
            AddTagFragment fragment = AddTagFragmentBuilder.newAddTagFragment(appId, eventId);
            fragment.setTargetFragment(this, ADD_TAG_REQUEST);
            getBaseActivity().switchInnerFragment(fragment);
        });
        showTag();
        Utils.requestFocusAndKeyboard(mMessageEditText, true);
    }

    /** Sets what the note is about (picked with {@link AddTagFragment}). */
    public void setTag(Bookmarkable tag) {
        target = tag;
        // Without a view, showTag would touch views that are not bound; onViewCreated calls
        // showTag later, so the new target still appears.
        if (getView() != null) {
            showTag();
        }
    }

    /**
     * Rebuilds the tag area from target. The container is emptied first, so repeated calls never
     * stack tag views. Exactly one of the container and the empty tag is visible. Tapping a shown
     * tag calls setTag(null), which clears the target and brings back the empty tag.
     */
    public void showTag() {
        mTagContainer.removeAllViews();
        if (target != null) {
            mTagContainer.addView(TagsHelper.createTagView(target, mTagContainer));
            mTagContainer.setOnClickListener(v -> setTag(null));
        }
        mTagContainer.setVisibility(target != null ? View.VISIBLE : View.GONE);
        mEmptyTag.setVisibility(target != null ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_done, menu);
        // Tints the icons with the foreground color of the cursor's current state, read once per
        // menu creation.
        MenuTint.colorIcons(getActivity(), menu, appColorsCursor.getState().foreground());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_done) {
            saveNote();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * A note must have text: "  " trims to "" and only sets an error on the field, so nothing is
     * saved and the screen stays open. Otherwise the note is saved with the current target, which
     * may be null, then the keyboard is hidden before the fragment closes.
     */
    public void saveNote() {
        String text = mMessageEditText.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            mMessageEditText.setError(getString(R.string.note_is_empty));
            return;
        }
        mBriefcaseHelper.save(NoteBriefcase.create(mBriefcaseEventId, text, target, true));
        Utils.hideKeyboard(getActivity(), mMessageEditText);
        closeFragment();
    }
}
