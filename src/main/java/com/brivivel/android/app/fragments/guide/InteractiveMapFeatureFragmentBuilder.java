/*
 * Builds and reads the argument bundle of InteractiveMapFeatureFragment under the keys "featureId"
 * and "featureName". The constructor requires the id, and featureName adds the optional name only
 * when it is non-null. build hands the bundle to a new fragment, and injectArguments copies the
 * values back into that fragment's fields.
 */
package com.brivivel.android.app.fragments.guide;

import android.os.Bundle;

@SuppressWarnings("UnusedDeclaration")
public final class InteractiveMapFeatureFragmentBuilder {

    /**
     * build passes this bundle instance itself to setArguments, while buildBundle returns a copy.
     */
    public final Bundle mArguments = new Bundle();

    public InteractiveMapFeatureFragmentBuilder(String featureId) {
        mArguments.putString("featureId", featureId);
    }

    public static final void injectArguments(InteractiveMapFeatureFragment target) {
        Bundle args = target.getArguments();
        if (args == null) {
            // A fragment with no arguments fails here. featureName is copied before the featureId
            // check, so a bundle without an id still throws after the name is set.
            throw new IllegalStateException("No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? ");
        }
        if (args != null && args.containsKey("featureName")) {
            target.featureName = args.getString("featureName");
        }
        if (!args.containsKey("featureId")) {
            throw new IllegalStateException("required argument featureId is not set");
        }
        target.featureId = args.getString("featureId");
    }

    public static InteractiveMapFeatureFragment newInteractiveMapFeatureFragment(String featureId) {
        return new InteractiveMapFeatureFragmentBuilder(featureId).build();
    }

    public InteractiveMapFeatureFragmentBuilder featureName(String featureName) {
        // A null name is simply not stored, and injectArguments then leaves the field untouched.
        if (featureName != null) {
            mArguments.putString("featureName", featureName);
        }
        return this;
    }

    public InteractiveMapFeatureFragment build() {
        InteractiveMapFeatureFragment fragment = new InteractiveMapFeatureFragment();
        fragment.setArguments(mArguments);
        return fragment;
    }

    public Bundle buildBundle() {
        return new Bundle(mArguments);
    }
}
