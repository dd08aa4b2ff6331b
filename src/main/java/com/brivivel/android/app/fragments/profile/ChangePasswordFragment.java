/*
 * Changes the profile's password using the three fields of AbstractCredentialsModifyFragment, all
 * masked: current password, new password and repetition. submit hands them unchanged to the
 * presenter's changePassword. Validation failures are put on the new or repeated field, a
 * permission error from the server on the current-password field, and success shows a short toast
 * before the base class handles completion.
 */
package com.brivivel.android.app.fragments.profile;

import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.Toast;

import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.mvp.settings.CredentialsModificationPresenter;
import com.brivivel.android.app.mvp.settings.CredentialsValidator;
import com.brivivel.android.app.ui.navigation.ParametrizedFragment;
import com.brivivel.android.app.ui.navigation.params.Empty;
import com.brivivel.android.app.widget.FloatLabelEditText;

/**
 * Changes the password of the profile: the current password, the new one and its confirmation.
 */
public class ChangePasswordFragment extends AbstractCredentialsModifyFragment implements ParametrizedFragment<Empty> {

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.change_password);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        firstEditText.setHint(getString(R.string.current_password));
        secondEditText.setHint(getString(R.string.new_password));
        thirdEditText.setHint(getString(R.string.repeat_password));
        // Every field holds a password, so the same masked input type is applied to all three.
        for (FloatLabelEditText field : new FloatLabelEditText[]{firstEditText, secondEditText, thirdEditText}) {
            field.getEditText().setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }
    }

    @Override
    public void submit() {
        // Nothing is trimmed; all three values are passed exactly as typed.
        modificationPresenter.changePassword(getFieldText(firstEditText), getFieldText(secondEditText),
                getFieldText(thirdEditText));
    }

    @Override
    public void onCredentialsValidationFailed(CredentialsValidator.ValidationResult result) {
        super.onCredentialsValidationFailed(result);
        // A mismatch is shown on the repeat field; any other failure except SUCCESS goes to the
        // new-password field.
        switch (result) {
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
    public void onCredentialsModificationFailed(CredentialsModificationPresenter.CredentialError error, Throwable t) {
        super.onCredentialsModificationFailed(error, t);
        // A permission error means the current password was rejected, so the message goes on that
        // field.
        if (error == CredentialsModificationPresenter.CredentialError.PERMISSION_ERROR) {
            firstEditText.setError(getString(R.string.password_is_wrong));
        }
    }

    @Override
    public void onCredentialsModified() {
        // The toast is shown before super.onCredentialsModified() runs.
        Toast.makeText(getContext(), R.string.password_changed, Toast.LENGTH_SHORT).show();
        super.onCredentialsModified();
    }
}
