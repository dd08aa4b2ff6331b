/*
 * Builds the timeline navigation entry with a fixed id and icon; getFeatureName decides its label.
 */
package com.brivivel.android.app.model.features.fake;

import android.content.Context;
import android.text.TextUtils;

import com.brivivel.android.app.R;
import com.brivivel.android.app.model.features.base.AbstractFeature;
import com.brivivel.android.app.model.requestademo.HubSettings;

/**
 * Navigation entry: the event's timeline (in an event); its label can be renamed in the hub settings.
 */
public class TimeLineFeature extends AbstractFeature {

    public static final String FEATURE_ID = "timeline";
    public static final String FEATURE_ICON = "timeline";

    public TimeLineFeature(HubSettings hubSettings, Context context) {
        super(FEATURE_ID, null, getFeatureName(hubSettings, context),
                FEATURE_ICON, null, null);
    }

    /**
     * Uses the "timeline" entry of the hub settings' feature labels when it is present. It falls
     * back to the localized resource string when the settings are null or the label is missing or
     * empty. For example, a label "Agenda" is used as is, while "" gives the resource text.
     */
    public static String getFeatureName(HubSettings hubSettings, Context context) {
        final String fromSettings;
        if (hubSettings != null) {
            fromSettings = hubSettings.featuresLabels.get("timeline");
        } else {
            fromSettings = null;
        }

        return TextUtils.isEmpty(fromSettings) ? context.getString(R.string.timeline) : fromSettings;
    }
}
