/*
 * Passes the avatar string fixed at construction to a profile editing view through
 * onUserAvatarReceived whenever it is called.
 */
package app.settings.actions;

import com.brivivel.android.app.mvp.settings.ProfileEditingPresenter;

import lombok.RequiredArgsConstructor;
import rx.functions.Action1;

@RequiredArgsConstructor
public final class UserAvatarCallback implements Action1<ProfileEditingPresenter.View> {
    private final String avatar;

    @Override
    public void call(ProfileEditingPresenter.View view) {
        view.onUserAvatarReceived(avatar);
    }
}
