/*
 * Shows the login fragment's forgot-password text only while the watched field is empty and hides
 * it once any text is entered; only onTextChanged acts, while the before and after callbacks do
 * nothing.
 */
package app.fragments.profile.listeners;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.brivivel.android.app.fragments.profile.LoginFragment;

public class ForgotPasswordTextWatcher implements TextWatcher {

    public final LoginFragment fragment;

    public ForgotPasswordTextWatcher(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // s is the field's whole new text, so deleting the last remaining character makes the text
        // VISIBLE again, and a null value also counts as empty.
        fragment.forgotPasswordTV.setVisibility(TextUtils.isEmpty(s) ? View.VISIBLE : View
                .GONE);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
