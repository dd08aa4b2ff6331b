/*
 * Forwards each click on the bound view to the profile avatar helper's onAvatarClick; the
 * butterknife base class drops rapid repeat clicks before doClick is reached.
 */
package app.settings.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.brivivel.android.app.fragments.settings.EditProfileAvatarHelper;
import com.brivivel.android.app.fragments.settings.EditProfileAvatarHelper_ViewBinding;

public class AvatarClickListener extends DebouncingOnClickListener {
    public final EditProfileAvatarHelper helper;

    public AvatarClickListener(final EditProfileAvatarHelper_ViewBinding viewBinding, final EditProfileAvatarHelper helper) {
        this.helper = helper;
    }

    @Override
    public void doClick(final View view) {
        this.helper.onAvatarClick();
    }
}
