package app.fragments.profile.listeners;

import android.view.View;

import c.a.b_2;

import com.brivivel.android.app.fragments.profile.SignupFragment;
import com.brivivel.android.app.fragments.profile.SignupFragment_ViewBinding;

public class LoginLinkClickListener extends b_2 {
    public final SignupFragment fragment;

    public LoginLinkClickListener(SignupFragment_ViewBinding target, SignupFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(View p0) {
        fragment.onLoginClicked();
    }
}
