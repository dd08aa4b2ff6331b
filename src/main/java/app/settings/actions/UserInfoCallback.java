/*
 * Delivers badge attributes and hub settings together to a profile editing view's
 * onUserInfoReceived in one call. Both are captured in that constructor order.
 */
package app.settings.actions;

import com.brivivel.android.app.model.profile.BadgeAttributes;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.mvp.settings.ProfileEditingPresenter;

import lombok.RequiredArgsConstructor;
import rx.functions.Action1;

@RequiredArgsConstructor
public final class UserInfoCallback implements Action1<ProfileEditingPresenter.View> {
    private final BadgeAttributes badgeAttributes;
    private final HubSettings hubSettings;

    @Override
    public void call(ProfileEditingPresenter.View view) {
        view.onUserInfoReceived(badgeAttributes, hubSettings);
    }
}
