/*
 * Builds the argument Bundle for a FavoritesNotesPagerFragment and reads it back into that
 * fragment's fields. The constructor takes the required appId, and the eventId and type setters
 * store only non-null values. build attaches the builder's own Bundle to a new fragment, while
 * buildBundle returns a copy of it. injectArguments throws when the fragment has no arguments or
 * no appId, and leaves eventId and type untouched when their keys are absent.
 */
package com.brivivel.android.app.fragments.bookmarks;

import android.os.Bundle;

@SuppressWarnings("UnusedDeclaration")
public final class FavoritesNotesPagerFragmentBuilder {

    public final Bundle mArguments = new Bundle();

    public FavoritesNotesPagerFragmentBuilder(String appId) {
        mArguments.putString("appId", appId);
    }

    public static final void injectArguments(FavoritesNotesPagerFragment target) {
        Bundle args = target.getArguments();
        if (args == null) {
            throw new IllegalStateException("No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? ");
        }
        if (args != null && args.containsKey("eventId")) {
            target.eventId = args.getString("eventId");
        }
        if (args != null && args.containsKey("type")) {
            target.type = args.getString("type");
        }
        if (!args.containsKey("appId")) {
            throw new IllegalStateException("required argument appId is not set");
        }
        target.appId = args.getString("appId");
    }

    public static FavoritesNotesPagerFragment newFavoritesNotesPagerFragment(String appId) {
        return new FavoritesNotesPagerFragmentBuilder(appId).build();
    }

    public FavoritesNotesPagerFragmentBuilder eventId(String eventId) {
        if (eventId != null) {
            mArguments.putString("eventId", eventId);
        }
        return this;
    }

    public FavoritesNotesPagerFragmentBuilder type(String type) {
        if (type != null) {
            mArguments.putString("type", type);
        }
        return this;
    }

    public FavoritesNotesPagerFragment build() {
        FavoritesNotesPagerFragment fragment = new FavoritesNotesPagerFragment();
        fragment.setArguments(mArguments);
        return fragment;
    }

    /**
     * Returns a separate copy, so later setter calls on this builder do not change a Bundle that
     * was already returned.
     */
    public Bundle buildBundle() {
        return new Bundle(mArguments);
    }
}
