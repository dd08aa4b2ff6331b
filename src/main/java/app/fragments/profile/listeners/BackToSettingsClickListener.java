package app.fragments.profile.listeners;

import android.view.View;

import c.a.b_2;

import com.brivivel.android.app.fragments.profile.ChangeEmailConfirmationFragment;
import com.brivivel.android.app.fragments.profile.ChangeEmailConfirmationFragment_ViewBinding;

public class BackToSettingsClickListener extends b_2 {
    public final ChangeEmailConfirmationFragment fragment;

    public BackToSettingsClickListener(ChangeEmailConfirmationFragment_ViewBinding target, ChangeEmailConfirmationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(View p0) {
        fragment.onBackToSettings();
    }
}
