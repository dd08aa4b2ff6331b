/*
 * Hands the profile captured at construction to a credentials modification view through
 * setProfile, whenever RxJava calls it with the view.
 */
package app.settings.actions;

import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.mvp.settings.CredentialsModificationPresenter;

import lombok.RequiredArgsConstructor;
import rx.functions.Action1;

@RequiredArgsConstructor
public final class ProfileSetterCallback implements Action1<CredentialsModificationPresenter.View> {
    private final Profile profile;

    @Override
    public void call(CredentialsModificationPresenter.View view) {
        view.setProfile(profile);
    }
}
