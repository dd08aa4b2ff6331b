/*
 * Holds one CredentialsValidator.ValidationResult. When invoked with a credentials modification
 * view, it passes that result unchanged to the view's onCredentialsValidationFailed method.
 */
package app.settings.actions;

import com.brivivel.android.app.mvp.settings.CredentialsModificationPresenter;
import com.brivivel.android.app.mvp.settings.CredentialsValidator;

import lombok.RequiredArgsConstructor;
import rx.functions.Action1;

@RequiredArgsConstructor
public final class CredentialsValidationFailedCallback implements Action1<CredentialsModificationPresenter.View> {
    private final CredentialsValidator.ValidationResult validationResult;

    @Override
    public void call(CredentialsModificationPresenter.View view) {
        view.onCredentialsValidationFailed(validationResult);
    }
}
