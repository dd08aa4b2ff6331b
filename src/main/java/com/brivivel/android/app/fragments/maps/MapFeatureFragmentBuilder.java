/*
 * Stores a map feature's id and name as string arguments and copies them back into
 * MapFeatureFragment, throwing IllegalStateException when the bundle or either key is missing.
 */
package com.brivivel.android.app.fragments.maps;

import android.os.Bundle;

@SuppressWarnings("UnusedDeclaration")
public final class MapFeatureFragmentBuilder {

    public final Bundle mArguments = new Bundle();

    public MapFeatureFragmentBuilder(String featureId, String featureName) {
        mArguments.putString("featureId", featureId);
        mArguments.putString("featureName", featureName);
    }

    public static final void injectArguments(MapFeatureFragment target) {
        Bundle args = target.getArguments();
        if (args == null) {
            throw new IllegalStateException("No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? ");
        }
        // featureName is checked first, so a bundle missing both keys reports featureName.
        if (!args.containsKey("featureName")) {
            throw new IllegalStateException("required argument featureName is not set");
        }
        target.featureName = args.getString("featureName");
        // A key saved with a null value still counts as present, so a null id passes this check.
        if (!args.containsKey("featureId")) {
            throw new IllegalStateException("required argument featureId is not set");
        }
        target.featureId = args.getString("featureId");
    }

    public static MapFeatureFragment newMapFeatureFragment(String featureId, String featureName) {
        return new MapFeatureFragmentBuilder(featureId, featureName).build();
    }

    public MapFeatureFragment build() {
        MapFeatureFragment fragment = new MapFeatureFragment();
        // The fragment gets this builder's own bundle; buildBundle returns a copy instead.
        fragment.setArguments(mArguments);
        return fragment;
    }

    public Bundle buildBundle() {
        return new Bundle(mArguments);
    }
}
