package app.fragments.profile.listeners;

import android.view.View;

import c.a.b_2;

import com.brivivel.android.app.fragments.profile.ResetPasswordStep1Fragment;
import com.brivivel.android.app.fragments.profile.ResetPasswordStep1Fragment_ViewBinding;

public class RequestResetCodeClickListener extends b_2 {
    public final ResetPasswordStep1Fragment fragment;

    public RequestResetCodeClickListener(ResetPasswordStep1Fragment_ViewBinding target, ResetPasswordStep1Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(View p0) {
        fragment.onRequestResetCodeClick();
    }
}
