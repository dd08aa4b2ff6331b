/*
 * Builds SchedulePagerFragment instances whose arguments hold a feature id and a feature name, and
 * copies those arguments back into the fragment's fields. The constructor fills mArguments.
 * build() attaches it to a new fragment, and buildBundle() hands out a copy of it.
 * injectArguments, run on the fragment, checks that both keys are present before assigning
 * featureName and featureId.
 */
package com.brivivel.android.app.fragments.schedule;

import android.os.Bundle;

@SuppressWarnings("UnusedDeclaration")
public final class SchedulePagerFragmentBuilder {

    /**
     * Holds exactly the two keys that injectArguments requires, "featureId" and "featureName", so
     * any Bundle built here passes its checks.
     */
    public final Bundle mArguments = new Bundle();

    public SchedulePagerFragmentBuilder(String featureId, String featureName) {
        mArguments.putString("featureId", featureId);
        mArguments.putString("featureName", featureName);
    }

    /**
     * Throws IllegalStateException when the fragment has no arguments or a key is absent.
     * featureName is checked and assigned before featureId, so a Bundle holding only featureName
     * sets that field and then fails. A key present with a null value passes the check and assigns
     * null.
     */
    public static final void injectArguments(SchedulePagerFragment target) {
        Bundle args = target.getArguments();
        if (args == null) {
            throw new IllegalStateException("No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? ");
        }
        if (!args.containsKey("featureName")) {
            throw new IllegalStateException("required argument featureName is not set");
        }
        target.featureName = args.getString("featureName");
        if (!args.containsKey("featureId")) {
            throw new IllegalStateException("required argument featureId is not set");
        }
        target.featureId = args.getString("featureId");
    }

    public static SchedulePagerFragment newSchedulePagerFragment(String featureId, String featureName) {
        return new SchedulePagerFragmentBuilder(featureId, featureName).build();
    }

    public SchedulePagerFragment build() {
        SchedulePagerFragment fragment = new SchedulePagerFragment();
        fragment.setArguments(mArguments);
        return fragment;
    }

    /**
     * Returns a copy, so keys the caller adds or changes later do not alter this builder's
     * mArguments.
     */
    public Bundle buildBundle() {
        return new Bundle(mArguments);
    }
}
