/*
 * Builds `MapFiltersFragment` instances with an arguments Bundle and copies those arguments back
 * into the fragment's fields. The constructor stores the required `featureId`, `selectedGroupIds`
 * optionally adds the list, and `build` attaches the Bundle. `injectArguments` throws
 * `IllegalStateException` when the Bundle or `featureId` is absent.
 */
package com.brivivel.android.app.fragments.guide;

import android.os.Bundle;

@SuppressWarnings("UnusedDeclaration")
public final class MapFiltersFragmentBuilder {

    public final Bundle mArguments = new Bundle();

    public MapFiltersFragmentBuilder(String featureId) {
        mArguments.putString("featureId", featureId);
    }

    public static final void injectArguments(MapFiltersFragment target) {
        Bundle args = target.getArguments();
        if (args == null) {
            throw new IllegalStateException("No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? ");
        }
        // The optional list is read only when its key exists, so otherwise `selectedGroupIds`
        // keeps its current value.
        if (args != null && args.containsKey("selectedGroupIds")) {
            target.selectedGroupIds = args.getStringArrayList("selectedGroupIds");
        }
        if (!args.containsKey("featureId")) {
            throw new IllegalStateException("required argument featureId is not set");
        }
        target.featureId = args.getString("featureId");
    }

    public static MapFiltersFragment newMapFiltersFragment(String featureId) {
        return new MapFiltersFragmentBuilder(featureId).build();
    }

    public MapFiltersFragmentBuilder selectedGroupIds(java.util.ArrayList<String> selectedGroupIds) {
        // A null list is skipped, which leaves the key absent and the fragment field null.
        if (selectedGroupIds != null) {
            mArguments.putStringArrayList("selectedGroupIds", selectedGroupIds);
        }
        return this;
    }

    public MapFiltersFragment build() {
        MapFiltersFragment fragment = new MapFiltersFragment();
        // The fragment receives this builder's own Bundle, not a copy.
        fragment.setArguments(mArguments);
        return fragment;
    }

    public Bundle buildBundle() {
        // Returns a copy, so later setter calls on this builder do not change a Bundle already
        // handed out.
        return new Bundle(mArguments);
    }
}
