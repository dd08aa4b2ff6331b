package com.brivivel.android.app.model.features.fake;

import android.content.Context;

import com.brivivel.android.app.R;
import com.brivivel.android.app.model.features.base.AbstractFeature;

/**
 * Navigation entry: Finding an event by its access code (outside an event).
 */
public class EventCodeFeature extends AbstractFeature {

    public static final String FEATURE_ID = "event_code";
    public static final String FEATURE_ICON = "event_code";

    public EventCodeFeature(Context context) {
        // The id and the icon share one key. The label is the localized resource string, and the
        // remaining arguments are null.
        super(FEATURE_ID, null, context.getString(R.string.event_code),
                FEATURE_ICON, null, null);
    }

}
