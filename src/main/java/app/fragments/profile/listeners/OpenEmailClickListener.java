package app.fragments.profile.listeners;

import android.view.View;

import c.a.b_2;

import com.brivivel.android.app.fragments.profile.ProfileVerificationFragment;
import com.brivivel.android.app.fragments.profile.ProfileVerificationFragment_ViewBinding;

public class OpenEmailClickListener extends b_2 {
    public final ProfileVerificationFragment fragment;

    public OpenEmailClickListener(ProfileVerificationFragment_ViewBinding target, ProfileVerificationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(View p0) {
        fragment.onOpenEmailClick();
    }
}
