/*
 * Value type pairing an Origin with an id. It picks a displayable URL from the origin's crop data
 * and supplies a Jackson module for JSON binding.
 */
package com.brivivel.android.app.model.image;

import android.os.Parcelable;

import com.brivivel.android.app.utils.Utils;
import com.fasterxml.jackson.databind.Module;
import com.google.auto.value.AutoValue;

@AutoValue
public abstract class Image implements Parcelable {

    public static Image create(Origin origin, String id) {
        return new AutoValue_Image(origin, id);
    }

    public abstract Origin origin();

    public abstract String id();

    /**
     * Precedence goes: a non-empty ios resize URL, else cropUrl, else null when there is no
     * origin. For example, with an empty ios value and a cropUrl present, the result is the
     * cropUrl.
     */
    private String getBestUrl() {
        if (origin() == null) {
            return null;
        }
        if (origin().cropResizeUrls() == null) {
            return origin().cropUrl();
        }
        if (Utils.isEmpty(origin().cropResizeUrls().ios())) {
            return origin().cropUrl();
        } else {
            return origin().cropResizeUrls().ios();
        }
    }

    public String getURL() {
        String bestUrl = getBestUrl();
        // Maps whatever Utils.isEmpty treats as empty to null, so callers only need a null check.
        return Utils.isEmpty(bestUrl) ? null : bestUrl;
    }

    public static Module jacksonModule() {
        // Returns a new module on each call rather than a shared instance.
        return new $AutoValue_Image.JacksonModule();
    }
}
