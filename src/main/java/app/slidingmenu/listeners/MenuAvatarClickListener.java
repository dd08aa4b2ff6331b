/*
 * Forwards each debounced click on the bound view to the menu header helper's onAvatarClick;
 * butterknife's base class drops rapid repeat clicks.
 */
package app.slidingmenu.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.brivivel.android.app.fragments.slidingmenu.MenuHeaderHelper;
import com.brivivel.android.app.fragments.slidingmenu.MenuHeaderHelper_ViewBinding;

public class MenuAvatarClickListener extends DebouncingOnClickListener {
    public final MenuHeaderHelper helper;

    public MenuAvatarClickListener(final MenuHeaderHelper_ViewBinding viewBinding, final MenuHeaderHelper helper) {
        this.helper = helper;
    }

    @Override
    public void doClick(final View view) {
        this.helper.onAvatarClick();
    }
}
