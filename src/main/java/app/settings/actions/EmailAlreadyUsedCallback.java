/*
 * Reports a credential change failure to the view. It tags the captured throwable with the
 * EMAIL_ALREADY_USED_ERROR kind when calling onCredentialsModificationFailed.
 */
package app.settings.actions;

import com.brivivel.android.app.mvp.settings.CredentialsModificationPresenter;

import lombok.RequiredArgsConstructor;
import rx.functions.Action1;

@RequiredArgsConstructor
public final class EmailAlreadyUsedCallback implements Action1<CredentialsModificationPresenter.View> {
    private final Throwable error;

    @Override
    public void call(CredentialsModificationPresenter.View view) {
        view.onCredentialsModificationFailed(CredentialsModificationPresenter.CredentialError.EMAIL_ALREADY_USED_ERROR, error);
    }
}
