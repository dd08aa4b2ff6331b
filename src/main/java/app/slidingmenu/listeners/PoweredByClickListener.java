/*
 * Calls the navigation fragment's onPoweredByBrivivelClick when the bound view is clicked, with
 * quick repeat clicks dropped by the butterknife debouncing base class.
 */
package app.slidingmenu.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.brivivel.android.app.fragments.slidingmenu.NavigationFragment;
import com.brivivel.android.app.fragments.slidingmenu.NavigationFragment_ViewBinding;

public class PoweredByClickListener extends DebouncingOnClickListener {
    public final NavigationFragment fragment;

    public PoweredByClickListener(final NavigationFragment_ViewBinding viewBinding, final NavigationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void doClick(final View view) {
        this.fragment.onPoweredByBrivivelClick();
    }
}
