/*
 * Debounced click handler for a feature fragment's bound view. The butterknife base class drops
 * rapid repeat clicks, so a double tap calls onClick once.
 */
package app.base.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.brivivel.android.app.fragments.base.AbstractFeatureFragment;
import com.brivivel.android.app.fragments.base.AbstractFeatureFragment_ViewBinding;

public class FeatureClickListener extends DebouncingOnClickListener {

    public final AbstractFeatureFragment fragment;

    public FeatureClickListener(AbstractFeatureFragment_ViewBinding viewBinding, AbstractFeatureFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
        // The fragment's onClick takes no view, so every bound view using this listener triggers
        // the same action.
        fragment.onClick();
    }
}
