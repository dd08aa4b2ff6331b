/*
 * Packs the map filter into a fragment argument bundle under the key filterData and reads it back
 * into MapsFilteredListFragment.filterData, throwing IllegalStateException when the bundle or the
 * key is absent.
 */
package com.brivivel.android.app.fragments.guide.filter;

import android.os.Bundle;

@SuppressWarnings("UnusedDeclaration")
public final class MapsFilteredListFragmentBuilder {

    public final Bundle mArguments = new Bundle();

    public MapsFilteredListFragmentBuilder(com.brivivel.android.app.fragments.guide.MapFiltersFragment.PlacesFilterData filterData) {
        mArguments.putParcelable("filterData", filterData);
    }

    public static final void injectArguments(MapsFilteredListFragment target) {
        Bundle args = target.getArguments();
        if (args == null) {
            throw new IllegalStateException("No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? ");
        }
        if (!args.containsKey("filterData")) {
            throw new IllegalStateException("required argument filterData is not set");
        }
        // The key check passes even when a null filter was stored, so filterData can still be null
        // here.
        target.filterData = args.getParcelable("filterData");
    }

    public static MapsFilteredListFragment newMapsFilteredListFragment(com.brivivel.android.app.fragments.guide.MapFiltersFragment.PlacesFilterData filterData) {
        return new MapsFilteredListFragmentBuilder(filterData).build();
    }

    public MapsFilteredListFragment build() {
        MapsFilteredListFragment fragment = new MapsFilteredListFragment();
        // The fragment gets this builder's own bundle, while buildBundle hands out a copy that can
        // be changed without touching it.
        fragment.setArguments(mArguments);
        return fragment;
    }

    public Bundle buildBundle() {
        return new Bundle(mArguments);
    }
}
