/*
 * Packs NotesFragment arguments into a Bundle under keys matching its field names and copies them
 * back into those fields. The constructor stores appId, which injectArguments requires. The
 * optional setters store only non-null values, so a missing key leaves the field at its default.
 * build gives the fragment this builder's own Bundle, while buildBundle returns a copy.
 */
package com.brivivel.android.app.fragments.note;

import android.os.Bundle;

@SuppressWarnings("UnusedDeclaration")
public final class NotesFragmentBuilder {

    /**
     * build passes this same instance to the fragment, not a copy.
     */
    public final Bundle mArguments = new Bundle();

    public NotesFragmentBuilder(String appId) {
        mArguments.putString("appId", appId);
    }

    /**
     * Throws if the fragment has no arguments or no appId. The optional fields are assigned before
     * the appId check, so they are already set when that check throws.
     */
    public static final void injectArguments(NotesFragment target) {
        Bundle args = target.getArguments();
        if (args == null) {
            throw new IllegalStateException("No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? ");
        }
        if (args != null && args.containsKey("eventId")) {
            target.eventId = args.getString("eventId");
        }
        if (args != null && args.containsKey("targetId")) {
            target.targetId = args.getString("targetId");
        }
        if (args != null && args.containsKey("targetTitle")) {
            target.targetTitle = args.getString("targetTitle");
        }
        if (!args.containsKey("appId")) {
            throw new IllegalStateException("required argument appId is not set");
        }
        target.appId = args.getString("appId");
    }

    /**
     * Shortcut for a fragment with only appId, which shows every note.
     */
    public static NotesFragment newNotesFragment(String appId) {
        return new NotesFragmentBuilder(appId).build();
    }

    public NotesFragmentBuilder eventId(String eventId) {
        if (eventId != null) {
            mArguments.putString("eventId", eventId);
        }
        return this;
    }

    public NotesFragmentBuilder targetId(String targetId) {
        if (targetId != null) {
            mArguments.putString("targetId", targetId);
        }
        return this;
    }

    public NotesFragmentBuilder targetTitle(String targetTitle) {
        if (targetTitle != null) {
            mArguments.putString("targetTitle", targetTitle);
        }
        return this;
    }

    public NotesFragment build() {
        NotesFragment fragment = new NotesFragment();
        fragment.setArguments(mArguments);
        return fragment;
    }

    /**
     * Returns a copy, so changes to it do not reach mArguments.
     */
    public Bundle buildBundle() {
        return new Bundle(mArguments);
    }
}
