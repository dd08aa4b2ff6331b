/*
 * Builds a search entry as a feature with a fixed id and icon, labelled from the app's search
 * string resource.
 */
package com.brivivel.android.app.model.features.fake;

import android.content.Context;

import com.brivivel.android.app.R;
import com.brivivel.android.app.model.features.base.AbstractFeature;

public class EventSearchFeature extends AbstractFeature {

    public static final String FEATURE_ID = "event_search";
    public static final String FEATURE_ICON = "event_search";

    public EventSearchFeature(Context context) {
        // Only the id, label and icon are filled; the type and the last two base arguments are
        // passed as null.
        super(FEATURE_ID, null, context.getString(R.string.search),
                FEATURE_ICON, null, null);
    }

}
