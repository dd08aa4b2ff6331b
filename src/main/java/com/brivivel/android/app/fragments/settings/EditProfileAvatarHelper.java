/*
 * Extends the base picture helper for the profile's own avatar view, which shows either the loaded
 * avatar or a placeholder. It also adds one "use photo from" entry to the action list for each
 * connected social network. updateSocialNetworks and updateAvatarView set the state that
 * actionTitles and onActionSelected read. A tap goes through showAvatarActions, which opens the
 * picker directly when only one action is available.
 */
package com.brivivel.android.app.fragments.settings;

import android.text.TextUtils;
import android.view.View;

import com.brivivel.android.app.R;
import com.brivivel.android.app.model.SocialNetwork;
import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.utils.Utils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import butterknife.ButterKnife;
import rx.functions.Action1;

/**
 * The avatar of the profile being edited: a tap offers a new photo, the photo of a connected social network
 * or removing the avatar.
 */
public class EditProfileAvatarHelper extends EditAvatarHelper {

    public RoundedImageView avatarImageView;
    public View addPhotoView;
    public View editPhotoLayout;

    public Action1<SocialNetwork> socialNetworkAction;
    /**
     * Filled by updateSocialNetworks in SocialNetwork declaration order; onActionSelected maps
     * dialog positions back into it by index.
     */
    public final List<SocialNetwork> connectedNetworks = new ArrayList<>();
    public String avatarUrl;

    public EditProfileAvatarHelper(View view) {
        // The views must be bound before updateAvatarView touches them; starting with null shows
        // the placeholder and hides the remove option.
        ButterKnife.bind(this, view);
        updateAvatarView(null);
    }

    public RoundedImageView getAvatarImageView() {
        return avatarImageView;
    }

    public void setSocialNetworkAction(Action1<SocialNetwork> socialNetworkAction) {
        this.socialNetworkAction = socialNetworkAction;
    }

    public void onAvatarClick() {
        showAvatarActions();
    }

    /** The social networks whose photos can be used (those the profile is connected with). */
    public void updateSocialNetworks(Profile profile) {
        connectedNetworks.clear();
        // A null profile or a null social map leaves the list empty.
        Map<String, String> social = profile != null ? profile.social() : null;
        if (social != null) {
            for (SocialNetwork network : SocialNetwork.values()) {
                // Email is never offered; any other network counts only when the map has a
                // non-empty entry under its enum name.
                if (network != SocialNetwork.email && !TextUtils.isEmpty(social.get(network.name()))) {
                    connectedNetworks.add(network);
                }
            }
        }
    }

    @Override
    public List<CharSequence> actionTitles() {
        List<CharSequence> titles = super.actionTitles();
        if (socialNetworkAction != null) {
            for (SocialNetwork network : connectedNetworks) {
                titles.add(fragment.getString(R.string.use_photo_from_s, Utils.getSocialNetworkName(network.name())));
            }
        }
        return titles;
    }

    @Override
    public void onActionSelected(int position) {
        // The social entries come after one or two fixed ones. For example, with remove shown and
        // networks [a, b], position 3 maps to 3 - 2 = 1, which is b.
        int socialStart = showDeleteOption ? 2 : 1;
        if (position >= socialStart && socialNetworkAction != null) {
            socialNetworkAction.call(connectedNetworks.get(position - socialStart));
        } else {
            super.onActionSelected(position);
        }
    }

    public void updateAvatarView(String url) {
        avatarUrl = url;
        boolean hasAvatar = !TextUtils.isEmpty(url);
        // The remove entry exists only while an avatar URL is set.
        setShowDeleteOption(hasAvatar);
        addPhotoView.setVisibility(hasAvatar ? View.GONE : View.VISIBLE);
        editPhotoLayout.setVisibility(hasAvatar ? View.VISIBLE : View.GONE);
        if (hasAvatar) {
            Picasso.with(avatarImageView.getContext()).load(url).fit().centerCrop().into(avatarImageView);
        } else {
            avatarImageView.setImageResource(R.drawable.profile_placeholder);
        }
    }
}
