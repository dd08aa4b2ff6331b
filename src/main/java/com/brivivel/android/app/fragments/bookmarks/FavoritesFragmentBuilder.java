/*
 * Packs the fragment's arguments into a Bundle and reads them back. The constructor stores the
 * required appId, eventId and featureId add their keys only when non-null, and build hands the
 * bundle to a new FavoritesFragment. injectArguments does the reverse, copying the keys into the
 * fragment's fields and throwing IllegalStateException when the bundle or appId is missing.
 */
package com.brivivel.android.app.fragments.bookmarks;

import android.os.Bundle;

@SuppressWarnings("UnusedDeclaration")
public final class FavoritesFragmentBuilder {

    public final Bundle mArguments = new Bundle();

    public FavoritesFragmentBuilder(String appId) {
        mArguments.putString("appId", appId);
    }

    public static final void injectArguments(FavoritesFragment target) {
        Bundle args = target.getArguments();
        if (args == null) {
            throw new IllegalStateException("No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? ");
        }
        // An absent optional key leaves the field untouched rather than setting it to null.
        if (args != null && args.containsKey("eventId")) {
            target.eventId = args.getString("eventId");
        }
        if (args != null && args.containsKey("featureId")) {
            target.featureId = args.getString("featureId");
        }
        if (!args.containsKey("appId")) {
            throw new IllegalStateException("required argument appId is not set");
        }
        target.appId = args.getString("appId");
    }

    public static FavoritesFragment newFavoritesFragment(String appId) {
        return new FavoritesFragmentBuilder(appId).build();
    }

    public FavoritesFragmentBuilder eventId(String eventId) {
        // Passing null adds no key, so the fragment's eventId stays null.
        if (eventId != null) {
            mArguments.putString("eventId", eventId);
        }
        return this;
    }

    public FavoritesFragmentBuilder featureId(String featureId) {
        if (featureId != null) {
            mArguments.putString("featureId", featureId);
        }
        return this;
    }

    public FavoritesFragment build() {
        FavoritesFragment fragment = new FavoritesFragment();
        fragment.setArguments(mArguments);
        return fragment;
    }

    /**
     * Returns a copy, so later builder calls do not change the returned bundle.
     */
    public Bundle buildBundle() {
        return new Bundle(mArguments);
    }
}
