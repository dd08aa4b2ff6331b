/*
 * Builds the arguments of ScheduleFiltersFragment, a required featureId and an optional list of
 * preselected track ids, and copies them back into its fields.
 */
package com.brivivel.android.app.fragments.guide.filter;

import android.os.Bundle;

@SuppressWarnings("UnusedDeclaration")
public final class ScheduleFiltersFragmentBuilder {

    public final Bundle mArguments = new Bundle();

    public ScheduleFiltersFragmentBuilder(String featureId) {
        mArguments.putString("featureId", featureId);
    }

    public static final void injectArguments(ScheduleFiltersFragment target) {
        Bundle args = target.getArguments();
        if (args == null) {
            throw new IllegalStateException("No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? ");
        }
        // The optional list is read only when its key is present; otherwise selectedTrackIds keeps
        // its field default.
        if (args != null && args.containsKey("selectedTrackIds")) {
            target.selectedTrackIds = args.getStringArrayList("selectedTrackIds");
        }
        // This check comes after the optional list, so a bundle missing featureId fails here even
        // when track ids were given.
        if (!args.containsKey("featureId")) {
            throw new IllegalStateException("required argument featureId is not set");
        }
        target.featureId = args.getString("featureId");
    }

    public static ScheduleFiltersFragment newScheduleFiltersFragment(String featureId) {
        return new ScheduleFiltersFragmentBuilder(featureId).build();
    }

    public ScheduleFiltersFragmentBuilder selectedTrackIds(java.util.ArrayList<String> selectedTrackIds) {
        // A null list leaves the key out, so the fragment sees the same as when this setter is not
        // called.
        if (selectedTrackIds != null) {
            mArguments.putStringArrayList("selectedTrackIds", selectedTrackIds);
        }
        return this;
    }

    public ScheduleFiltersFragment build() {
        ScheduleFiltersFragment fragment = new ScheduleFiltersFragment();
        fragment.setArguments(mArguments);
        return fragment;
    }

    public Bundle buildBundle() {
        return new Bundle(mArguments);
    }
}
