/*
 * Defines the contract between the social-network settings screen and its presenter. The presenter
 * also receives the social library's login and current-person callbacks. It reports back through
 * View with the profile and hub settings, a connected person, a disconnected network, a fetched
 * avatar URI, or any communication error.
 */
package com.brivivel.android.app.mvp.settings;

import android.net.Uri;

import com.androidsocialnetworks.lib.SocialNetworkManager;
import com.androidsocialnetworks.lib.SocialPerson;
import com.brivivel.android.app.model.SocialNetwork;
import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.mvp.Presenter;

import social.callbacks.LoginSuccessCallback;
import social.callbacks.SocialPersonCallback;

public interface ProfileSocialNetworksPresenter
        extends Presenter<ProfileSocialNetworksPresenter.View>,
            LoginSuccessCallback, SocialPersonCallback {

    void attachSocialManager(SocialNetworkManager socialManager);
    void connectToNetwork(SocialNetwork socialNetwork, String clientId);
    void disconnectFromNetwork(SocialNetwork socialNetwork, String userId);
    /**
     * Returns a display name for the given network key, read from the profile.
     */
    String getSocialNetworkName(Profile profile, String socialNetwork);
    void getUserAvatar(SocialNetwork socialNetwork);

    interface View {
        void onSocialDataUpdated(HubSettings hubSettings, Profile profile);
        void onSocialNetworkConnected(SocialPerson socialPerson);
        void onSocialNetworkDisconnected(SocialNetwork socialNetwork);
        void onSocialAvatarReceived(SocialNetwork socialNetwork, Uri avatar);
        void onSocialCommunicationError(Throwable throwable);
    }
}
