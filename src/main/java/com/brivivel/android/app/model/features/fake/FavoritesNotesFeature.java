/*
 * Builds the navigation entry for the user's favorites and notes. It passes a fixed id and icon
 * and a localized label from the string resources, and null for the other constructor arguments.
 */
package com.brivivel.android.app.model.features.fake;

import android.content.Context;

import com.brivivel.android.app.R;
import com.brivivel.android.app.model.features.base.AbstractFeature;

/**
 * Navigation entry: The user's favorites and notes.
 */
public class FavoritesNotesFeature extends AbstractFeature {

    public static final String FEATURE_ID = "favorites_notes";
    public static final String FEATURE_ICON = "favorites_notes";

    public FavoritesNotesFeature(Context context) {
        super(FEATURE_ID, null, context.getString(R.string.favorites_and_notes),
                FEATURE_ICON, null, null);
    }

}
