/*
 * Passes the email string captured at construction to an email verification view's
 * onVerificationEmailSent method each time it runs.
 */
package app.settings.actions;

import com.brivivel.android.app.mvp.settings.EmailVerificationPresenter;

import lombok.RequiredArgsConstructor;
import rx.functions.Action1;

@RequiredArgsConstructor
public final class VerificationEmailSentCallback implements Action1<EmailVerificationPresenter.View> {
    private final String email;

    @Override
    public void call(EmailVerificationPresenter.View view) {
        view.onVerificationEmailSent(email);
    }
}
