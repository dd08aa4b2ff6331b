/*
 * Calls onSaveClick on the profile update fragment when the bound view is clicked, with rapid
 * duplicate clicks dropped by the butterknife debouncing base class.
 */
package app.settings.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.brivivel.android.app.fragments.settings.UpdateProfileFragment;
import com.brivivel.android.app.fragments.settings.UpdateProfileFragment_ViewBinding;

public class SaveClickListener extends DebouncingOnClickListener {
    public final UpdateProfileFragment fragment;

    public SaveClickListener(final UpdateProfileFragment_ViewBinding viewBinding, final UpdateProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void doClick(final View view) {
        this.fragment.onSaveClick();
    }
}
