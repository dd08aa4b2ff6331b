/*
 * Calls the settings fragment's manageDevices when the bound view is tapped; the butterknife
 * debouncing base class drops further taps that follow too quickly.
 */
package app.settings.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.brivivel.android.app.fragments.settings.AppSettingsFragment;
import com.brivivel.android.app.fragments.settings.AppSettingsFragment_ViewBinding;

public class ManageDevicesClickListener extends DebouncingOnClickListener {
    public final AppSettingsFragment fragment;

    public ManageDevicesClickListener(final AppSettingsFragment_ViewBinding viewBinding, final AppSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void doClick(final View view) {
        this.fragment.manageDevices();
    }
}
