/*
 * Debounced click handler that opens the login help dialog. Rapid repeat taps are dropped by the
 * butterknife base class, so a double tap does not open it twice.
 */
package app.base.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.brivivel.android.app.fragments.base.BaseLoginFragment;
import com.brivivel.android.app.fragments.base.BaseLoginFragment_ViewBinding;

public class LoginHelpClickListener extends DebouncingOnClickListener {

    public final BaseLoginFragment fragment;

    public LoginHelpClickListener(BaseLoginFragment_ViewBinding viewBinding, BaseLoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
        // The fragment builds and shows the dialog; v is not read.
        fragment.showHelpDialog();
    }
}
