/*
 * Builds `MapListFragment` instances with the required `featureId` in the arguments Bundle.
 * `injectArguments` reads the value back into the fragment and throws `IllegalStateException` when
 * the Bundle or the key is missing.
 */
package com.brivivel.android.app.fragments.guide;

import android.os.Bundle;

@SuppressWarnings("UnusedDeclaration")
public final class MapListFragmentBuilder {

    public final Bundle mArguments = new Bundle();

    public MapListFragmentBuilder(String featureId) {
        mArguments.putString("featureId", featureId);
    }

    public static final void injectArguments(MapListFragment target) {
        Bundle args = target.getArguments();
        if (args == null) {
            throw new IllegalStateException("No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? ");
        }
        // Only the key's presence is checked, so a stored null id passes.
        if (!args.containsKey("featureId")) {
            throw new IllegalStateException("required argument featureId is not set");
        }
        target.featureId = args.getString("featureId");
    }

    public static MapListFragment newMapListFragment(String featureId) {
        return new MapListFragmentBuilder(featureId).build();
    }

    public MapListFragment build() {
        MapListFragment fragment = new MapListFragment();
        // Attaches the builder's own Bundle rather than a copy.
        fragment.setArguments(mArguments);
        return fragment;
    }

    public Bundle buildBundle() {
        // Returns a copy, so it is independent of later changes to the builder.
        return new Bundle(mArguments);
    }
}
