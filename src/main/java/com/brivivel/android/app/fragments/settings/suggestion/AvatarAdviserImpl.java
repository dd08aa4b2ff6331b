/*
 * Applies the adviser stages to the profile avatar. Each chosen value goes both into the profile
 * info and into the avatar view. The avatar's border marks the stage: white for default or custom,
 * and the ocean blue colour for a suggestion.
 */
package com.brivivel.android.app.fragments.settings.suggestion;

import android.graphics.Color;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.brivivel.android.app.R;
import com.brivivel.android.app.fragments.settings.EditProfileAvatarHelper;
import com.brivivel.android.app.fragments.settings.EditProfileInfoHelper;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.ToggleImageButton;

public class AvatarAdviserImpl extends AbstractFieldAdviser {
    public final EditProfileInfoHelper profileInfoHelper;
    public final EditProfileAvatarHelper profileAvatarHelper;
    /**
     * Resolved once from the button's context and used for the suggested-state border.
     */
    public final int borderColor;

    public AvatarAdviserImpl(EditProfileInfoHelper profileInfoHelper,
                             EditProfileAvatarHelper profileAvatarHelper,
                             ToggleImageButton button) {
        super(button);
        this.profileInfoHelper = profileInfoHelper;
        this.profileAvatarHelper = profileAvatarHelper;
        borderColor = ContextCompat.getColor(button.getContext(), R.color.ocean_blue);
        // The 2 dp border width is set once here; the show methods change only its colour.
        final float borderWidth = Utils.dipToPixels(button.getContext(), 2);
        profileAvatarHelper.getAvatarImageView().setBorderWidth(borderWidth);
        profileAvatarHelper.getAvatarImageView().setBorderColor(Color.WHITE);
    }

    public boolean isCustomAvatar(String value) {
        // When the suggestion is empty, this reduces to "not the default value".
        return !isDefaultValue(value) && !isSuggestedValue(value);
    }

    @Override
    public void showCustomState() {
        profileAvatarHelper.getAvatarImageView().setBorderColor(Color.WHITE);
    }

    @Override
    public void showDefault(String value) {
        // An empty default is passed on as null, so both helpers receive null rather than an empty
        // string.
        if (TextUtils.isEmpty(value)) {
            value = null;
        }
        profileInfoHelper.updateAvatar(value);
        profileAvatarHelper.updateAvatarView(value);
        profileAvatarHelper.getAvatarImageView().setBorderColor(Color.WHITE);
    }

    @Override
    public void showSuggested(String value) {
        profileInfoHelper.updateAvatar(value);
        profileAvatarHelper.updateAvatarView(value);
        profileAvatarHelper.getAvatarImageView().setBorderColor(borderColor);
    }
}
