package com.brivivel.android.app.fragments.settings;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.afollestad.materialdialogs.MaterialDialog;
import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.PhotoActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import rx.functions.Action0;
import rx.functions.Action1;

/**
 * Changes a picture (an avatar, a group chat picture, a post photo): offers to take or pick a new photo (the
 * photo screen crops it) or to remove the current one, and hands the result to the screen.
 */
public class EditAvatarHelper {

    /**
     * Request code of the photo screen; handleImagePickResult only claims results carrying it.
     */
    public static final int PICK_PHOTO_REQUEST = 73;
    public static final String RESULT_IMAGE_PATH = "com.brivivel.android.app.RESULT_IMAGE_PATH";

    public Fragment fragment;
    public Action0 onAvatarRemovedAction;
    public Action1<Uri> onAvatarUpdatedAction;
    public boolean showDeleteOption;
    public boolean squareCrop = true;

    public void attach(Fragment fragment) {
        this.fragment = fragment;
    }

    public void detach() {
        fragment = null;
    }

    public void setOnAvatarRemovedAction(Action0 onAvatarRemovedAction) {
        this.onAvatarRemovedAction = onAvatarRemovedAction;
    }

    public void setOnAvatarUpdatedAction(Action1<Uri> onAvatarUpdatedAction) {
        this.onAvatarUpdatedAction = onAvatarUpdatedAction;
    }

    public void setShowDeleteOption(boolean showDeleteOption) {
        this.showDeleteOption = showDeleteOption;
    }

    /** The actions besides taking a photo; subclasses add their own. */
    public List<CharSequence> actionTitles() {
        List<CharSequence> titles = new ArrayList<>();
        titles.add(fragment.getString(R.string.change_photo));
        if (showDeleteOption) {
            titles.add(fragment.getString(R.string.remove_photo));
        }
        return titles;
    }

    /** Runs the action with the given position in {@link #actionTitles()}. */
    public void onActionSelected(int position) {
        // Positions follow actionTitles(): 0 is "change photo", and 1 is "remove photo" only while
        // showDeleteOption is set.
        if (position == 0) {
            pickPhoto();
        } else if (showDeleteOption && position == 1 && onAvatarRemovedAction != null) {
            onAvatarRemovedAction.call();
        }
    }

    public void showAvatarActions() {
        // With no fragment or activity attached there is nothing to build the dialog on, so a tap
        // does nothing.
        if (fragment == null || fragment.getActivity() == null) {
            return;
        }
        List<CharSequence> titles = actionTitles();
        // A single entry can only be "change photo", so the photo screen opens directly without a
        // one-item menu.
        if (titles.size() == 1) {
            pickPhoto();
            return;
        }
        new MaterialDialog.Builder(fragment.getActivity())
                .items(titles)
                .itemsCallback((dialog, itemView, position, text) -> onActionSelected(position))
                .show();
    }

    public void pickPhoto() {
        // Does nothing while detached.
        if (fragment != null) {
            fragment.startActivityForResult(PhotoActivity.intent(fragment.getActivity(), squareCrop), PICK_PHOTO_REQUEST);
        }
    }

    /** Handles the result of the photo screen; returns whether it was one. */
    public boolean handleImagePickResult(int requestCode, int resultCode, Intent data) {
        // Returns false so the caller can pass other request codes on to other handlers.
        if (requestCode != PICK_PHOTO_REQUEST) {
            return false;
        }
        // A cancelled pick, missing data, an empty path or no listener still count as handled but
        // change nothing.
        if (resultCode == Activity.RESULT_OK && data != null) {
            String path = data.getStringExtra(RESULT_IMAGE_PATH);
            if (!TextUtils.isEmpty(path) && onAvatarUpdatedAction != null) {
                onAvatarUpdatedAction.call(Uri.fromFile(new File(path)));
            }
        }
        // True for every PICK_PHOTO_REQUEST result, including cancelled ones.
        return true;
    }
}
