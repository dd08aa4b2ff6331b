/*
 * Defines the contract between the credentials settings screen and its presenter. The presenter
 * loads the profile and runs email and password changes, and the view receives validation
 * failures, success, server failures and profile updates through the View callbacks.
 */
package com.brivivel.android.app.mvp.settings;

import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.mvp.ColoredAppView;
import com.brivivel.android.app.mvp.Presenter;

public interface CredentialsModificationPresenter extends Presenter<CredentialsModificationPresenter.View> {

    /**
     * Server-side failure categories. Local validation problems are reported separately through
     * onCredentialsValidationFailed.
     */
    enum CredentialError {
        SECURITY_ERROR,
        PERMISSION_ERROR,
        EMAIL_ALREADY_USED_ERROR,
        UNKNOWN_ERROR
    }

    interface View extends ColoredAppView {
        void onCredentialsValidationFailed(CredentialsValidator.ValidationResult result);
        void onCredentialsModified();
        void onCredentialsModificationFailed(CredentialError error, Throwable t);
        void setProfile(Profile profile);
    }

    void loadProfile();
    void changeEmail(String email, String currentPassword);
    void changePassword(String currentPassword, String newPassword, String newPasswordConfirmation);
    void connectEmail(String email, String password, String passwordConfirmation);
}
