/*
 * Delivers a debounced click to the second reset-password step's onContinueClick; only that
 * fragment is stored, and the binding argument and clicked view are both unused.
 */
package app.fragments.profile.listeners;

import android.view.View;

import com.brivivel.android.app.fragments.profile.ResetPasswordStep2Fragment;
import com.brivivel.android.app.fragments.profile.ResetPasswordStep2Fragment_ViewBinding;
import butterknife.internal.DebouncingOnClickListener;

public class ResetContinueClickListener extends DebouncingOnClickListener {
    public final ResetPasswordStep2Fragment fragment;

    public ResetContinueClickListener(ResetPasswordStep2Fragment_ViewBinding target, ResetPasswordStep2Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void doClick(View p0) {
        fragment.onContinueClick();
    }
}
