/*
 * Builds the navigation entry listing the events the user joined. It passes a fixed id and icon
 * and a label from the app's string resources, and null for the remaining constructor arguments.
 */
package com.brivivel.android.app.model.features.fake;

import android.content.Context;

import com.brivivel.android.app.R;
import com.brivivel.android.app.model.features.base.AbstractFeature;

/**
 * Navigation entry: The events the user joined (outside an event).
 */
public class EventFeature extends AbstractFeature {

    public static final String FEATURE_ID = "events";
    public static final String FEATURE_ICON = "events";

    public EventFeature(Context context) {
        super(FEATURE_ID, null, context.getString(R.string.your_events),
                FEATURE_ICON, null, null);
    }

}
