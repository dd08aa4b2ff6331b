/*
 * Attaches an e-mail and password to the current profile using the three fields of
 * AbstractCredentialsModifyFragment. onViewCreated turns them into e-mail, password and repeated
 * password fields, and submit hands their contents to the presenter's connectEmail. The presenter
 * reports back through onCredentialsValidationFailed, which puts the error on the matching field,
 * and onCredentialsModified, which opens ChangeEmailConfirmationFragment for the entered address.
 */
package com.brivivel.android.app.fragments.profile;

import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;

import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.mvp.settings.CredentialsValidator;
import com.brivivel.android.app.ui.navigation.ContentSwitcherCompat;
import com.brivivel.android.app.ui.navigation.ParametrizedFragment;
import com.brivivel.android.app.ui.navigation.params.Empty;
import com.brivivel.android.app.ui.navigation.params.SignUpParams;

/**
 * Adds an e-mail and a password to a profile that was created with a social network, so that the user can
 * log in with them.
 */
public class AddEmailFragment extends AbstractCredentialsModifyFragment implements ParametrizedFragment<Empty> {

    @Override
    public void injectMembers(AppStageComponent component) {
        // Injection goes through the flavour component created from the stage component, not the
        // stage component itself.
        component.createFlavourAppComponent().inject(this);
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.add_email);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        firstEditText.setHint(getString(R.string.email));
        configureSingleLineInput(firstEditText);
        secondEditText.setHint(getString(R.string.password));
        // Both password fields mask their input.
        secondEditText.getEditText().setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        thirdEditText.setHint(getString(R.string.repeat_password));
        thirdEditText.getEditText().setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
    }

    @Override
    public void submit() {
        // Only the e-mail is trimmed; passwords are sent exactly as typed, so spaces in them
        // count.
        modificationPresenter.connectEmail(getFieldText(firstEditText).trim(), getFieldText(secondEditText),
                getFieldText(thirdEditText));
    }

    @Override
    public void onCredentialsValidationFailed(CredentialsValidator.ValidationResult result) {
        super.onCredentialsValidationFailed(result);
        // E-mail errors go to the e-mail field and a mismatch to the repeat field; any other
        // failure except SUCCESS lands on the password field.
        switch (result) {
            case EMAIL_EMPTY:
            case EMAIL_INVALID:
                firstEditText.setError(getString(result.getDescriptionId()));
                break;
            case PASSWORD_NOT_MATCH:
                thirdEditText.setError(getString(result.getDescriptionId()));
                break;
            case SUCCESS:
                break;
            default:
                secondEditText.setError(getString(result.getDescriptionId()));
        }
    }

    @Override
    public void onCredentialsModified() {
        // Trimmed the same way as in submit, so the confirmation screen receives the address that
        // was sent.
        String email = getFieldText(firstEditText).trim();
        super.onCredentialsModified();
        getBaseActivity().switchContent(ContentSwitcherCompat.asFragment(SignUpParams.create(email),
                ChangeEmailConfirmationFragment.class));
    }
}
