package app.fragments.profile.listeners;

import android.view.View;

import c.a.b_2;

import com.brivivel.android.app.fragments.profile.LoginFragment;
import com.brivivel.android.app.fragments.profile.LoginFragment_ViewBinding;

public class LoginClickListener extends b_2 {
    public final LoginFragment fragment;

    public LoginClickListener(LoginFragment_ViewBinding target, LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(View p0) {
        fragment.loginWithEmail();
    }
}
