/*
 * Declares the presenter of the profile editing screen. It loads the user's badge attributes, tags
 * and avatar, saves edited attributes and uploads a new avatar, reporting each result or error
 * through View.
 */
package com.brivivel.android.app.mvp.settings;

import android.net.Uri;

import com.brivivel.android.app.model.profile.BadgeAttributes;
import com.brivivel.android.app.model.profile.tags.BadgeTagListItem;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.mvp.Presenter;

import java.util.List;

public interface ProfileEditingPresenter extends Presenter<ProfileEditingPresenter.View> {

    interface View {
        /**
         * The hub settings arrive together with the attributes, so the screen gets both in one
         * callback.
         */
        void onUserInfoReceived(BadgeAttributes badgeAttributes, HubSettings hubSettings);
        void onUserTagsReceived(List<BadgeTagListItem> tags);
        void onUserAvatarReceived(String avatarUrl);
        void onAvatarUpdateError(Throwable error);
        void onUserDataSaved();
        void onUserDataSavingFailed(Throwable error);
        void onUserDataLoadingError(Throwable error);
    }

    boolean isUserDataChanged(BadgeAttributes badgeAttributes);
    void loadTags();
    void save(BadgeAttributes badgeAttributes);
    void uploadAvatar(Uri avatarUri, boolean forceUpload);
}
