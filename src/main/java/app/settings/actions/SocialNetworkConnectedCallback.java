/*
 * Reports a connected social person, captured at construction, to the social networks view by
 * calling onSocialNetworkConnected with it.
 */
package app.settings.actions;

import com.androidsocialnetworks.lib.SocialPerson;
import com.brivivel.android.app.mvp.settings.ProfileSocialNetworksPresenter;

import lombok.RequiredArgsConstructor;
import rx.functions.Action1;

@RequiredArgsConstructor
public final class SocialNetworkConnectedCallback implements Action1<ProfileSocialNetworksPresenter.View> {
    private final SocialPerson person;

    @Override
    public void call(ProfileSocialNetworksPresenter.View view) {
        view.onSocialNetworkConnected(person);
    }
}
