/*
 * Builds the argument Bundle for a PagerFragment and reads it back into the fragment's fields. A
 * builder starts with the required featureId, and the optional setters add featureName and
 * exhibitMap and return the builder for chaining. build() attaches the bundle to a new fragment.
 * injectArguments, called with that fragment, copies the keys into its fields using the same key
 * strings, so renaming a key in one place means renaming it in the other.
 */
package com.brivivel.android.app.fragments.guide;

import android.os.Bundle;

@SuppressWarnings("UnusedDeclaration")
public final class PagerFragmentBuilder {

    public final Bundle mArguments = new Bundle();

    public PagerFragmentBuilder(String featureId) {
        mArguments.putString("featureId", featureId);
    }

    /**
     * Throws if the fragment has no arguments or lacks featureId. An optional key that is absent
     * leaves the target's field at whatever value it already had.
     */
    public static final void injectArguments(PagerFragment target) {
        Bundle args = target.getArguments();
        if (args == null) {
            throw new IllegalStateException("No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? ");
        }
        if (args != null && args.containsKey("featureName")) {
            target.featureName = args.getString("featureName");
        }
        if (args != null && args.containsKey("exhibitMap")) {
            target.exhibitMap = args.getBoolean("exhibitMap");
        }
        if (!args.containsKey("featureId")) {
            throw new IllegalStateException("required argument featureId is not set");
        }
        target.featureId = args.getString("featureId");
    }

    public static PagerFragment newPagerFragment(String featureId) {
        return new PagerFragmentBuilder(featureId).build();
    }

    public PagerFragmentBuilder exhibitMap(boolean exhibitMap) {
        mArguments.putBoolean("exhibitMap", exhibitMap);
        return this;
    }

    /**
     * A null name is never stored, so injectArguments then leaves featureName as it was.
     */
    public PagerFragmentBuilder featureName(String featureName) {
        if (featureName != null) {
            mArguments.putString("featureName", featureName);
        }
        return this;
    }

    public PagerFragment build() {
        PagerFragment fragment = new PagerFragment();
        fragment.setArguments(mArguments);
        return fragment;
    }

    /**
     * The Bundle copy constructor gives a separate bundle, so keys added to the result do not
     * appear in mArguments.
     */
    public Bundle buildBundle() {
        return new Bundle(mArguments);
    }
}
