/*
 * Reports which social network was disconnected by passing the network captured at construction to
 * the view's onSocialNetworkDisconnected method.
 */
package app.settings.actions;

import com.brivivel.android.app.model.SocialNetwork;
import com.brivivel.android.app.mvp.settings.ProfileSocialNetworksPresenter;

import lombok.RequiredArgsConstructor;
import rx.functions.Action1;

@RequiredArgsConstructor
public final class SocialNetworkDisconnectedCallback implements Action1<ProfileSocialNetworksPresenter.View> {
    private final SocialNetwork network;

    @Override
    public void call(ProfileSocialNetworksPresenter.View view) {
        view.onSocialNetworkDisconnected(network);
    }
}
