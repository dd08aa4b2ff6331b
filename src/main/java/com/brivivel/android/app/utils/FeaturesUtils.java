package com.brivivel.android.app.utils;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.DrawableRes;

import com.brivivel.android.app.R;
import com.brivivel.android.app.model.features.base.Feature;

import java.util.Locale;

/**
 * Helpers about the features (sections) of an app.
 */
public class FeaturesUtils {

    private FeaturesUtils() {
    }

    /**
     * The menu icon of a feature. The feature names its icon ({@link Feature#icon()}, e.g. "attendee" or
     * "feature-schedule"); the drawable is looked up by that name as "ic_feature_&lt;icon&gt;" or "ic_&lt;icon&gt;"
     * (dashes read as underscores). Features whose icon is not bundled get an empty icon of the same size.
     */
    @DrawableRes
    public static int getIconResource(Context context, Feature feature) {
        final String icon = feature == null ? null : feature.icon();
        if (!TextUtils.isEmpty(icon)) {
            // Every character outside a-z, 0-9 and underscore becomes an underscore; the US locale
            // keeps lower-casing independent of the device language. Example: "Feature-Schedule "
            // becomes "feature_schedule".
            final String name = icon.trim().toLowerCase(Locale.US).replaceAll("[^a-z0-9_]", "_");
            final String packageName = context.getPackageName();
            int id = context.getResources().getIdentifier("ic_feature_" + name, "drawable", packageName);
            // getIdentifier returns 0 when there is no drawable with that name.
            if (id == 0) {
                id = context.getResources().getIdentifier("ic_" + name, "drawable", packageName);
            }
            if (id != 0) {
                return id;
            }
        }
        return R.drawable.navigation_empty_icon;
    }
}
