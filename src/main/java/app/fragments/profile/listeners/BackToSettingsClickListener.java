/*
 * Sends a debounced click to the change-email confirmation fragment's onBackToSettings; repeat
 * clicks arriving before the first is handled are dropped by the base class, and the binding
 * parameter is ignored.
 */
package app.fragments.profile.listeners;

import android.view.View;

import com.brivivel.android.app.fragments.profile.ChangeEmailConfirmationFragment;
import com.brivivel.android.app.fragments.profile.ChangeEmailConfirmationFragment_ViewBinding;
import butterknife.internal.DebouncingOnClickListener;

public class BackToSettingsClickListener extends DebouncingOnClickListener {
    public final ChangeEmailConfirmationFragment fragment;

    public BackToSettingsClickListener(ChangeEmailConfirmationFragment_ViewBinding target, ChangeEmailConfirmationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void doClick(View p0) {
        fragment.onBackToSettings();
    }
}
