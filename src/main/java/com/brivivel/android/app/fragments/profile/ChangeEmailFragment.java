/*
 * Changes the profile's e-mail using the three fields of AbstractCredentialsModifyFragment: a
 * disabled field for the current address, the new address and the password. Each onStart asks the
 * presenter to load the profile, and setProfile fills the current-address field from the result.
 * submit sends only the new address and the password to changeEmail. Validation and server
 * failures are placed on the matching field, and a successful change opens
 * ChangeEmailConfirmationFragment for the new address.
 */
package com.brivivel.android.app.fragments.profile;

import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;

import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.mvp.settings.CredentialsModificationPresenter;
import com.brivivel.android.app.mvp.settings.CredentialsValidator;
import com.brivivel.android.app.ui.navigation.ContentSwitcherCompat;
import com.brivivel.android.app.ui.navigation.ParametrizedFragment;
import com.brivivel.android.app.ui.navigation.params.Empty;
import com.brivivel.android.app.ui.navigation.params.SignUpParams;

/**
 * Changes the e-mail of the profile: the current e-mail (read only), the new one and the password. The
 * backend then sends a confirmation link to the new address.
 */
public class ChangeEmailFragment extends AbstractCredentialsModifyFragment implements ParametrizedFragment<Empty> {

    @Override
    public void injectMembers(AppStageComponent component) {
        component.createFlavourAppComponent().inject(this);
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.change_email);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        firstEditText.setHint(getString(R.string.current_email));
        // Disabled because the current address is only shown, never edited or submitted.
        firstEditText.getEditText().setEnabled(false);
        secondEditText.setHint(getString(R.string.new_email));
        configureSingleLineInput(secondEditText);
        thirdEditText.setHint(getString(R.string.password));
        thirdEditText.getEditText().setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so the current address is reloaded after the screen returns to the
        // foreground.
        modificationPresenter.loadProfile();
    }

    @Override
    public void setProfile(Profile profile) {
        // If the profile, its badge or the badge attributes are missing, the field is left as it
        // was.
        if (profile != null && profile.badge() != null && profile.badge().attrs() != null) {
            firstEditText.setText(profile.badge().attrs().email());
        }
    }

    @Override
    public void submit() {
        // The current-address field is not sent; the new address is trimmed and the password is
        // passed as typed.
        modificationPresenter.changeEmail(getFieldText(secondEditText).trim(), getFieldText(thirdEditText));
    }

    @Override
    public void onCredentialsValidationFailed(CredentialsValidator.ValidationResult result) {
        super.onCredentialsValidationFailed(result);
        // E-mail problems go to the new-address field; any other failure except SUCCESS goes to
        // the password field.
        switch (result) {
            case EMAIL_EMPTY:
            case EMAIL_INVALID:
                secondEditText.setError(getString(result.getDescriptionId()));
                break;
            case SUCCESS:
                break;
            default:
                thirdEditText.setError(getString(result.getDescriptionId()));
        }
    }

    @Override
    public void onCredentialsModificationFailed(CredentialsModificationPresenter.CredentialError error, Throwable t) {
        super.onCredentialsModificationFailed(error, t);
        // Only these two errors get a field message here; other errors get only what the base
        // class does.
        switch (error) {
            case PERMISSION_ERROR:
                thirdEditText.setError(getString(R.string.password_is_wrong));
                break;
            case EMAIL_ALREADY_USED_ERROR:
                secondEditText.setError(getString(R.string.email_is_already_used));
                break;
        }
    }

    @Override
    public void onCredentialsModified() {
        // Trimmed as in submit, so the confirmation screen shows the address that was sent.
        String email = getFieldText(secondEditText).trim();
        super.onCredentialsModified();
        getBaseActivity().switchContent(ContentSwitcherCompat.asFragment(SignUpParams.create(email),
                ChangeEmailConfirmationFragment.class));
    }
}
