/*
 * Forwards a debounced click on the signup screen's login link to SignupFragment.onLoginClicked;
 * the binding argument is discarded and the view is unused.
 */
package app.fragments.profile.listeners;

import android.view.View;

import com.brivivel.android.app.fragments.profile.SignupFragment;
import com.brivivel.android.app.fragments.profile.SignupFragment_ViewBinding;
import butterknife.internal.DebouncingOnClickListener;

public class LoginLinkClickListener extends DebouncingOnClickListener {
    public final SignupFragment fragment;

    public LoginLinkClickListener(SignupFragment_ViewBinding target, SignupFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void doClick(View p0) {
        fragment.onLoginClicked();
    }
}
