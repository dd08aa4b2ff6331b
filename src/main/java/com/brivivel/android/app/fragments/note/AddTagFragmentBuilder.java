/*
 * Packs the appId and eventId strings into a Bundle for an AddTagFragment, and later reads them
 * back into the fragment's fields. A caller uses either newAddTagFragment, or the constructor
 * followed by build. The fragment then calls injectArguments to copy both values out of its
 * arguments.
 */
package com.brivivel.android.app.fragments.note;

import android.os.Bundle;

@SuppressWarnings("UnusedDeclaration")
public final class AddTagFragmentBuilder {

    public final Bundle mArguments = new Bundle();

    public AddTagFragmentBuilder(String appId, String eventId) {
        mArguments.putString("appId", appId);
        mArguments.putString("eventId", eventId);
    }

    public static final void injectArguments(AddTagFragment target) {
        Bundle args = target.getArguments();
        if (args == null) {
            throw new IllegalStateException("No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? ");
        }
        // Only the presence of each key is checked, not its value, so an argument stored as null
        // passes and sets the field to null.
        if (!args.containsKey("eventId")) {
            throw new IllegalStateException("required argument eventId is not set");
        }
        target.eventId = args.getString("eventId");
        if (!args.containsKey("appId")) {
            throw new IllegalStateException("required argument appId is not set");
        }
        target.appId = args.getString("appId");
    }

    public static AddTagFragment newAddTagFragment(String appId, String eventId) {
        Bundle args = new Bundle();
        args.putString("appId", appId);
        args.putString("eventId", eventId);
        AddTagFragment fragment = new AddTagFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public AddTagFragment build() {
        AddTagFragment fragment = new AddTagFragment();
        fragment.setArguments(mArguments);
        return fragment;
    }

    public Bundle buildBundle() {
        // Unlike build, which hands this same mArguments object to every fragment it creates, this
        // returns a copy, so edits to the result don't reach mArguments.
        return new Bundle(mArguments);
    }
}
