/*
 * Passes the throwable fixed at construction to the social networks view's
 * onSocialCommunicationError, each time RxJava invokes it with that view.
 */
package app.settings.actions;

import com.brivivel.android.app.mvp.settings.ProfileSocialNetworksPresenter;

import lombok.RequiredArgsConstructor;
import rx.functions.Action1;

@RequiredArgsConstructor
public final class SocialCommunicationFailureCallback implements Action1<ProfileSocialNetworksPresenter.View> {
    private final Throwable error;

    @Override
    public void call(ProfileSocialNetworksPresenter.View view) {
        view.onSocialCommunicationError(error);
    }
}
