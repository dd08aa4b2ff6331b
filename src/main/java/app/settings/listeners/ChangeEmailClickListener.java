/*
 * Debounced click listener that hands the clicked view, cast to TextView, to the settings
 * fragment's changeEmail.
 */
package app.settings.listeners;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivivel.android.app.fragments.settings.AppSettingsFragment;
import com.brivivel.android.app.fragments.settings.AppSettingsFragment_ViewBinding;

public class ChangeEmailClickListener extends DebouncingOnClickListener {
    public final AppSettingsFragment fragment;

    public ChangeEmailClickListener(final AppSettingsFragment_ViewBinding viewBinding, final AppSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void doClick(final View view) {
        // castParam throws IllegalStateException naming doClick and changeEmail if the bound view
        // is not a TextView, so this listener belongs only on a TextView.
        this.fragment.changeEmail(Utils.castParam(view, "doClick", 0, "changeEmail", 0, TextView.class));
    }
}
