/*
 * Declares a presenter that verifies an email from a link, resends the verification email and
 * refreshes the user's status. Its View reports progress, success, failure, an expired link and
 * the outcome of a resend.
 */
package com.brivivel.android.app.mvp.settings;

import com.brivivel.android.app.mvp.Presenter;

public interface EmailVerificationPresenter extends Presenter<EmailVerificationPresenter.View> {

    interface View {
        void showVerificationProgress();
        void hideVerificationProgress();
        void onEmailVerified();
        void onEmailVerificationError(boolean userNotFound);
        void onVerificationLinkExpired();
        void onVerificationEmailSent(String email);
        void onVerificationEmailSentFailed();
    }

    void verifyEmail(String verificationLink);
    void resendVerificationEmail();
    void updateUserStatus();
}
