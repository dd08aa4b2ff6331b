/*
 * Reports a credential change failure to the view as UNKNOWN_ERROR. It passes the throwable
 * captured at construction alongside that kind to onCredentialsModificationFailed.
 */
package app.settings.actions;

import com.brivivel.android.app.mvp.settings.CredentialsModificationPresenter;

import lombok.RequiredArgsConstructor;
import rx.functions.Action1;

@RequiredArgsConstructor
public final class UnknownErrorCallback implements Action1<CredentialsModificationPresenter.View> {
    private final Throwable error;

    @Override
    public void call(final CredentialsModificationPresenter.View view) {
        view.onCredentialsModificationFailed(CredentialsModificationPresenter.CredentialError.UNKNOWN_ERROR, error);
    }
}
