/*
 * Passes the tags list captured at construction to a profile editing view through
 * onUserTagsReceived whenever it is called with that view.
 */
package app.settings.actions;

import com.brivivel.android.app.mvp.settings.ProfileEditingPresenter;

import java.util.List;

import lombok.RequiredArgsConstructor;
import rx.functions.Action1;

@RequiredArgsConstructor
public final class UserTagsCallback implements Action1<ProfileEditingPresenter.View> {
    private final List tags;

    @Override
    public void call(ProfileEditingPresenter.View view) {
        view.onUserTagsReceived(tags);
    }
}
