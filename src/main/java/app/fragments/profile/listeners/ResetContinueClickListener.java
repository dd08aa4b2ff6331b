package app.fragments.profile.listeners;

import android.view.View;

import c.a.b_2;

import com.brivivel.android.app.fragments.profile.ResetPasswordStep2Fragment;
import com.brivivel.android.app.fragments.profile.ResetPasswordStep2Fragment_ViewBinding;

public class ResetContinueClickListener extends b_2 {
    public final ResetPasswordStep2Fragment fragment;

    public ResetContinueClickListener(ResetPasswordStep2Fragment_ViewBinding target, ResetPasswordStep2Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(View p0) {
        fragment.onContinueClick();
    }
}
