package app.fragments.profile.listeners;

import android.view.View;

import c.a.b_2;

import com.brivivel.android.app.fragments.profile.ProfileVerificationFragment;
import com.brivivel.android.app.fragments.profile.ProfileVerificationFragment_ViewBinding;

public class ContinueClickListener extends b_2 {
    public final ProfileVerificationFragment fragment;

    public ContinueClickListener(ProfileVerificationFragment_ViewBinding target, ProfileVerificationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(View p0) {
        fragment.onContinueClick();
    }
}
