/*
 * Names the fragment to show by class name and pairs it with an arguments Bundle. AutoValue
 * supplies the value class.
 */
package com.brivivel.android.app.ui.navigation.params;

import android.os.Bundle;

import com.brivivel.android.app.fragments.base.BaseFragment;
import com.brivivel.android.app.ui.navigation.ContentParams;
import com.google.auto.value.AutoValue;

@AutoValue
public abstract class BaseFragmentParams implements ContentParams {
    public abstract String fragmentClassName();
    public abstract Bundle fragmentArgs();

    public static BaseFragmentParams create(String fragmentClassName, Bundle args) {
        return new AutoValue_BaseFragmentParams(fragmentClassName, args);
    }

    /**
     * Builds params from a live fragment, using its canonical class name and its arguments. It
     * falls back to an empty Bundle when the fragment has none, so fragmentArgs is not null on
     * this path.
     */
    public static BaseFragmentParams create(BaseFragment baseFragment) {
        return new AutoValue_BaseFragmentParams(baseFragment.getClass().getCanonicalName(),
                baseFragment.getArguments() != null ? baseFragment.getArguments() : new Bundle());
    }
}
