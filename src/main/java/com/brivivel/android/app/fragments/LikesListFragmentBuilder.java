/*
 * Packs a LikesListFragment's threadId and isPhoto into an argument Bundle and reads them back
 * into the fragment's fields. build attaches the bundle to a new fragment, buildBundle returns a
 * copy, and injectArguments checks for both keys before assigning them.
 */
package com.brivivel.android.app.fragments;

import android.os.Bundle;

@SuppressWarnings("UnusedDeclaration")
public final class LikesListFragmentBuilder {

    public final Bundle mArguments = new Bundle();

    public LikesListFragmentBuilder(boolean isPhoto, String threadId) {
        mArguments.putBoolean("isPhoto", isPhoto);
        mArguments.putString("threadId", threadId);
    }

    /**
     * Throws IllegalStateException when there are no arguments or when either key is missing.
     * Presence is tested with containsKey, so a thread id stored as null still passes.
     */
    public static final void injectArguments(LikesListFragment target) {
        Bundle args = target.getArguments();
        if (args == null) {
            throw new IllegalStateException("No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? ");
        }
        if (!args.containsKey("threadId")) {
            throw new IllegalStateException("required argument threadId is not set");
        }
        target.threadId = args.getString("threadId");
        if (!args.containsKey("isPhoto")) {
            throw new IllegalStateException("required argument isPhoto is not set");
        }
        target.isPhoto = args.getBoolean("isPhoto");
    }

    public static LikesListFragment newLikesListFragment(boolean isPhoto, String threadId) {
        return new LikesListFragmentBuilder(isPhoto, threadId).build();
    }

    public LikesListFragment build() {
        LikesListFragment fragment = new LikesListFragment();
        fragment.setArguments(mArguments);
        return fragment;
    }

    public Bundle buildBundle() {
        return new Bundle(mArguments);
    }
}
