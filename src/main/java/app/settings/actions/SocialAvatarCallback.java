/*
 * Delivers a social network and its avatar URI to the social networks view's
 * onSocialAvatarReceived in one call. Both are captured in that constructor order.
 */
package app.settings.actions;

import android.net.Uri;

import com.brivivel.android.app.model.SocialNetwork;
import com.brivivel.android.app.mvp.settings.ProfileSocialNetworksPresenter;

import lombok.RequiredArgsConstructor;
import rx.functions.Action1;

@RequiredArgsConstructor
public final class SocialAvatarCallback implements Action1<ProfileSocialNetworksPresenter.View> {
    private final SocialNetwork network;
    private final Uri avatarUri;

    @Override
    public void call(ProfileSocialNetworksPresenter.View view) {
        view.onSocialAvatarReceived(network, avatarUri);
    }
}
