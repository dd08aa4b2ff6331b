/*
 * Edits an existing post or photo. newInstance packs the id, thread, text and photo URL into the
 * fragment arguments. onCreate reads the id, thread and photo source back, and onViewCreated
 * pre-fills the text and hides the social checkboxes. send picks a photo edit or a post edit from
 * the photo fields. The fragment must be created through newInstance, because onCreate reads
 * getArguments() without a null check.
 */
package com.brivivel.android.app.fragments.create_post;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.model.timeline.attachment.Attachment;

import java.util.List;

import rx.Completable;

/**
 * Edits the text (and the photo) of an own timeline post or photo.
 */
public class EditMessageFragment extends BasePostFragment {

    public static final String ARG_ID = "id";
    public static final String ARG_THREAD = "thread";
    public static final String ARG_TEXT = "text";
    public static final String ARG_PHOTO = "photo";

    public String id;
    public String thread;

    /**
     * Any of the four values may be null; the Bundle simply stores it, and send later treats a
     * null photo URL as "no original photo".
     */
    public static EditMessageFragment newInstance(String id, String thread, String text, String photoUrl) {
        Bundle args = new Bundle();
        args.putString(ARG_ID, id);
        args.putString(ARG_THREAD, thread);
        args.putString(ARG_TEXT, text);
        args.putString(ARG_PHOTO, photoUrl);
        EditMessageFragment fragment = new EditMessageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.edit_post);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        id = args.getString(ARG_ID);
        thread = args.getString(ARG_THREAD);
        // photoSource keeps the URL of the photo the post already has; send uses it together with
        // photoUri to decide whether this is a photo edit.
        photoSource = args.getString(ARG_PHOTO);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The arguments fill the text only on first creation, so a restored state is not replaced
        // by the original text.
        if (savedInstanceState == null) {
            String text = getArguments().getString(ARG_TEXT);
            mEditText.setText(text);
            // Puts the cursor after the last character; for the text "hello" the selection becomes
            // 5.
            mEditText.setSelection(mEditText.length());
        }
        // The checkboxes are hidden, so an edit carries no sharing choices for social networks.
        for (android.widget.CheckBox checkBox : mSocialCheckboxes) {
            checkBox.setVisibility(View.GONE);
        }
    }

    @Override
    public Completable send(String text, List<Attachment> attachments) {
        // A newly picked photo (photoUri) or the original one (photoSource) makes this a photo
        // edit, and both are passed on. Only when both are null is the post edited as text, with
        // its thread.
        if (photoUri != null || photoSource != null) {
            return mLocalTimelineManager.editPhoto(id, photoUri, photoSource, text, attachments);
        }
        return mLocalTimelineManager.editPost(id, thread, text, attachments);
    }
}
