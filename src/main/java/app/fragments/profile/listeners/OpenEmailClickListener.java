/*
 * Routes a debounced click to the profile verification fragment's onOpenEmailClick; the base class
 * suppresses rapid repeat clicks, and the binding argument is not kept.
 */
package app.fragments.profile.listeners;

import android.view.View;

import com.brivivel.android.app.fragments.profile.ProfileVerificationFragment;
import com.brivivel.android.app.fragments.profile.ProfileVerificationFragment_ViewBinding;
import butterknife.internal.DebouncingOnClickListener;

public class OpenEmailClickListener extends DebouncingOnClickListener {
    public final ProfileVerificationFragment fragment;

    public OpenEmailClickListener(ProfileVerificationFragment_ViewBinding target, ProfileVerificationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void doClick(View p0) {
        fragment.onOpenEmailClick();
    }
}
