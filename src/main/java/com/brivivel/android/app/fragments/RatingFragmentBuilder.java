/*
 * Writes the rating screen's arguments into a Bundle. Target id and type are always written; the
 * star value and title are written only when set through rate and title. injectArguments reads
 * them back into a RatingFragment. It copies the optional values only when present and throws when
 * a required one is missing.
 */
package com.brivivel.android.app.fragments;

import android.os.Bundle;

@SuppressWarnings("UnusedDeclaration")
public final class RatingFragmentBuilder {

    public final Bundle mArguments = new Bundle();

    public RatingFragmentBuilder(String targetId, String targetType) {
        mArguments.putString("targetId", targetId);
        mArguments.putString("targetType", targetType);
    }

    public static final void injectArguments(RatingFragment target) {
        Bundle args = target.getArguments();
        if (args == null) {
            throw new IllegalStateException("No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? ");
        }
        // Optional values are copied only when their key exists. An absent rate leaves the field
        // at 0, and an absent title leaves it null.
        if (args != null && args.containsKey("rate")) {
            target.rate = args.getFloat("rate");
        }
        if (args != null && args.containsKey("title")) {
            target.title = args.getString("title");
        }
        if (!args.containsKey("targetType")) {
            throw new IllegalStateException("required argument targetType is not set");
        }
        target.targetType = args.getString("targetType");
        if (!args.containsKey("targetId")) {
            throw new IllegalStateException("required argument targetId is not set");
        }
        target.targetId = args.getString("targetId");
    }

    public static RatingFragment newRatingFragment(String targetId, String targetType) {
        return new RatingFragmentBuilder(targetId, targetType).build();
    }

    public RatingFragmentBuilder rate(float rate) {
        mArguments.putFloat("rate", rate);
        return this;
    }

    public RatingFragmentBuilder title(String title) {
        // A null title is skipped, so any title stored by an earlier call stays in place.
        if (title != null) {
            mArguments.putString("title", title);
        }
        return this;
    }

    public RatingFragment build() {
        RatingFragment fragment = new RatingFragment();
        // build hands over the builder's own Bundle, so later calls to rate or title on this
        // builder change that fragment's arguments. buildBundle returns a copy instead.
        fragment.setArguments(mArguments);
        return fragment;
    }

    public Bundle buildBundle() {
        return new Bundle(mArguments);
    }
}
