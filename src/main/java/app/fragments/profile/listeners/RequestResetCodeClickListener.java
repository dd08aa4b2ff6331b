/*
 * Sends a debounced click to the first reset-password step's onRequestResetCodeClick; rapid repeat
 * taps are filtered by the base class and the binding parameter is ignored.
 */
package app.fragments.profile.listeners;

import android.view.View;

import com.brivivel.android.app.fragments.profile.ResetPasswordStep1Fragment;
import com.brivivel.android.app.fragments.profile.ResetPasswordStep1Fragment_ViewBinding;
import butterknife.internal.DebouncingOnClickListener;

public class RequestResetCodeClickListener extends DebouncingOnClickListener {
    public final ResetPasswordStep1Fragment fragment;

    public RequestResetCodeClickListener(ResetPasswordStep1Fragment_ViewBinding target, ResetPasswordStep1Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void doClick(View p0) {
        fragment.onRequestResetCodeClick();
    }
}
