/*
 * Base for screens that write a timeline post, where a subclass supplies send. Each text change
 * redraws the characters-left counter and invalidates the options menu, so the send item's enabled
 * state follows canSend. EditAvatarHelper reports picked or removed photos through setPhoto.
 * addMention turns the "@" typed last into an AttendeeSpan, and collectMentions reads those spans
 * back as Mention attachments when onSendClick sends. A mention picked while the view is gone
 * waits in pendingMention until onViewStateRestored inserts it, after adding a MentionTextWatcher.
 */
package com.brivivel.android.app.fragments.create_post;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.brivivel.android.app.R;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.fragments.settings.EditAvatarHelper;
import com.brivivel.android.app.model.attendee.AttendeeStripped;
import com.brivivel.android.app.model.timeline.attachment.Attachment;
import com.brivivel.android.app.model.timeline.attachment.Mention;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;
import com.brivivel.android.app.providers.timeline.LocalTimelineManager;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.MentionsHelper;
import com.brivivel.android.app.utils.MenuTint;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.outline.FragmentViews;
import com.brivivel.android.app.widget.BrivivelEditText;
import com.squareup.picasso.Picasso;
import com.yheriatovych.reductor.Cursor;

import java.util.ArrayList;
import java.util.List;

import app.ui.createpost.MentionTextWatcher;

import rx.Completable;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Base of the screens that write a timeline post: the text (with @mentions of attendees, kept as spans and
 * sent as mention attachments), an optional photo and the counter of the characters left.
 */
public abstract class BasePostFragment extends BaseAppFragment implements AppStageInjectable {

    public static final int MENTION_REQUEST = 1;

    public Cursor<AppearanceSettings.Colors> colorsCursor;
    public ProfileReactiveDataset mProfileReactiveDataset;
    public LocalTimelineManager mLocalTimelineManager;

    public ImageView mPhotoImageView;
    public BrivivelEditText mEditText;
    public TextView mCharLeftTextView;
    public View deleteImage;
    public CheckBox linkedinCheckbox;
    public CheckBox[] mSocialCheckboxes;
    /**
     * Compared with the trimmed text in canSend but with the raw length in updateCharsLeft.
     * Example: with a limit of 5, "abcde " shows -1 in red while send stays enabled, since the
     * trimmed length is 5.
     */
    public int MAX_SYMBOLS_COUNT;

    /**
     * While true, the next onResume skips focus and keyboard; onResume clears it either way.
     */
    public boolean mIsOpeningMentionsFragment;
    /**
     * Held by addMention while there is no view, then inserted and cleared in onViewStateRestored.
     */
    public AttendeeStripped pendingMention;

    public EditAvatarHelper photoHelper;
    /**
     * Either photoUri or photoSource counts as a photo for canSend, the delete option and
     * showPhoto, which prefers photoUri.
     */
    public Uri photoUri;
    public String photoSource;

    /** Sends the post; the screen closes when the returned call completes. */
    public abstract Completable send(String text, List<Attachment> attachments);

    @Override
    public int getLayoutId() {
        return R.layout.fragment_send_message;
    }

    @Override
    public boolean startInModalMode() {
        return true;
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.new_post);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        photoHelper = new EditAvatarHelper();
        // Both actions go through setPhoto, so the preview and the send item update together.
        photoHelper.setOnAvatarUpdatedAction(this::setPhoto);
        photoHelper.setOnAvatarRemovedAction(() -> setPhoto(null));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        removeOnDestroyView = FragmentViews.bind(this, this);

        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateCharsLeft();
                // Lets onPrepareOptionsMenu recompute canSend after each edit.
                getActivity().invalidateOptionsMenu();
            }
        });
        // Sets the counter and preview for a newly created view, before any text change.
        updateCharsLeft();
        showPhoto();
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        mEditText.addTextChangedListener(new MentionTextWatcher(this)); // after the kept text is back
        if (pendingMention != null) {
            mEditText.setSelection(mEditText.length()); // after the "@" typed last
            addMention(pendingMention);
            pendingMention = null;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        photoHelper.attach(this);
    }

    @Override
    public void onStop() {
        photoHelper.detach();
        super.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!mIsOpeningMentionsFragment) {
            Utils.requestFocusAndKeyboard(mEditText, true);
        }
        mIsOpeningMentionsFragment = false;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_send, menu);
        // Icons are tinted with the current foreground colour each time the menu is created.
        MenuTint.colorIcons(getActivity(), menu, colorsCursor.getState().foreground());
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        MenuItem send = menu.findItem(R.id.action_send);
        if (send != null) {
            send.setEnabled(canSend());
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_send) {
            onSendClick();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The photo helper gets the result first; only a result it does not handle reaches the
        // base class.
        if (!photoHelper.handleImagePickResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    public boolean canSend() {
        // Examples: only spaces and no photo disables send; empty text with a photo enables it;
        // trimmed text over the limit disables it even with a photo.
        int length = mEditText.getText().toString().trim().length();
        return (length > 0 || photoUri != null || photoSource != null) && length <= MAX_SYMBOLS_COUNT;
    }

    public void updateCharsLeft() {
        // Counts every character, spaces included; for example, a limit of 280 and 285 characters
        // shows -5 in red.
        int left = MAX_SYMBOLS_COUNT - mEditText.length();
        mCharLeftTextView.setText(String.valueOf(left));
        mCharLeftTextView.setTextColor(ContextCompat.getColor(getContext(),
                left < 0 ? R.color.appearance_red : R.color.grey));
    }

    public void onImageClick() {
        // The delete option is offered only when there is a photo to delete.
        photoHelper.setShowDeleteOption(photoUri != null || photoSource != null);
        photoHelper.showAvatarActions();
    }

    public void setPhoto(Uri uri) {
        photoUri = uri;
        // Removing the photo clears both sources; a new uri leaves photoSource set, and showPhoto
        // then ignores it.
        if (uri == null) {
            photoSource = null;
        }
        showPhoto();
        // A photo alone can make the post sendable, so the menu is refreshed.
        getActivity().invalidateOptionsMenu();
    }

    public void showPhoto() {
        if (photoUri != null) {
            Picasso.with(getContext()).load(photoUri).into(mPhotoImageView);
            deleteImage.setVisibility(View.VISIBLE);
        } else if (photoSource != null) {
            Picasso.with(getContext()).load(photoSource).into(mPhotoImageView);
            deleteImage.setVisibility(View.VISIBLE);
        } else {
            mPhotoImageView.setImageResource(R.drawable.ic_add_photo);
            deleteImage.setVisibility(View.GONE);
        }
    }

    /** Puts the picked attendee in place of the "@" typed last. */
    public void addMention(AttendeeStripped attendee) {
        if (getView() == null) { // the mentions screen stands in the post's place: added when the post shows again
            pendingMention = attendee;
            return;
        }
        Editable text = mEditText.getText();
        // A selection start of -1, meaning no selection, falls back to the end of the text.
        int cursor = mEditText.getSelectionStart() >= 0 ? mEditText.getSelectionStart() : text.length();
        // Searches back from the character before the cursor. Example: "hi @jo" with the cursor at
        // 6 finds "@" at 3, and 3..6 becomes "Name ", giving "hi Name ".
        int at = text.toString().lastIndexOf('@', Math.max(0, cursor - 1));
        if (at < 0) {
            // With no "@" before the cursor, the name is inserted at the cursor and nothing is
            // replaced.
            at = cursor;
        }
        String name = attendee.name();
        text.replace(at, cursor, name + " ");
        // The span covers the name but not the trailing space, and its exclusive ends keep text
        // typed at either edge out of the mention.
        text.setSpan(new MentionsHelper.AttendeeSpan(attendee.id(), name, colorsCursor.getState().foreground()),
                at, at + name.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Places the cursor after the added space, clamped to the text length.
        mEditText.setSelection(Math.min(text.length(), at + name.length() + 1));
    }

    /** The mentions in the text, as attachments. */
    public List<Attachment> collectMentions() {
        Editable text = mEditText.getText();
        List<Attachment> attachments = new ArrayList<>();
        for (MentionsHelper.AttendeeSpan span : text.getSpans(0, text.length(), MentionsHelper.AttendeeSpan.class)) {
            Mention mention = new Mention();
            mention.id = span.attendeeId;
            mention.name = span.name;
            // Offset and length are read from the span's current position, so edits made after the
            // insertion are reflected; the length can differ from the name if text inside the span
            // changed.
            mention.offset = text.getSpanStart(span);
            mention.length = text.getSpanEnd(span) - mention.offset;
            attachments.add(mention);
        }
        return attachments;
    }

    public void onSendClick() {
        if (!canSend()) {
            return;
        }
        String message = mEditText.getText().toString().trim();
        // Read while the fragment is still attached, before closeFragment.
        String failed = getString(R.string.could_not_proceed_at_the_moment_error);
        Utils.hideKeyboard(getActivity(), mEditText);
        // the send outlives the closed screen: the timeline shows the post until the answer
        send(message, collectMentions())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> {
                }, error -> Utils.userError(getContext(), error, failed, "Sending a post failed"));
        // Closes right away without waiting for send; the subscription above handles the result.
        closeFragment();
    }

    public static boolean isEmpty(CharSequence text) {
        // True for null or zero-length text.
        return TextUtils.isEmpty(text);
    }
}
