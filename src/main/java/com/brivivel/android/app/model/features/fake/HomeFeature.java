/*
 * Builds the home entry as a feature with a fixed id and icon, labelled from the app's home string
 * resource.
 */
package com.brivivel.android.app.model.features.fake;

import android.content.Context;

import com.brivivel.android.app.R;
import com.brivivel.android.app.model.features.base.AbstractFeature;

public class HomeFeature extends AbstractFeature {

    public static final String FEATURE_ID = "home";
    public static final String FEATURE_ICON = "home";

    public HomeFeature(Context context) {
        // Only the id, label and icon are set; the type and the last two base arguments are null.
        super(FEATURE_ID, null, context.getString(R.string.home),
                FEATURE_ICON, null, null);
    }

}
