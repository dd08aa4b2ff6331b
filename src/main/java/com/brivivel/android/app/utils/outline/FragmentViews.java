package com.brivivel.android.app.utils.outline;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Binds a fragment's views to its lifecycle: the fragments call it from onViewCreated and keep the
 * result to unbind in onDestroyView.
 */
public final class FragmentViews {

    private FragmentViews() {
    }

    /**
     * Binds target's fields to source's root view, so source must already have its view, as in
     * onViewCreated.
     */
    public static Unbinder bind(Fragment target, Fragment source) {
        return ButterKnife.bind(target, source.getView());
    }
}
