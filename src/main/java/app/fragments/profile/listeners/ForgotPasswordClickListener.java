/*
 * Passes a debounced click to the login fragment's onForgotPasswordClick; the binding argument is
 * not stored and the tapped view is ignored.
 */
package app.fragments.profile.listeners;

import android.view.View;

import com.brivivel.android.app.fragments.profile.LoginFragment;
import com.brivivel.android.app.fragments.profile.LoginFragment_ViewBinding;
import butterknife.internal.DebouncingOnClickListener;

public class ForgotPasswordClickListener extends DebouncingOnClickListener {
    public final LoginFragment fragment;

    public ForgotPasswordClickListener(LoginFragment_ViewBinding target, LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void doClick(View p0) {
        fragment.onForgotPasswordClick();
    }
}
