/*
 * Pairs two platform-specific URLs of a cropped image, and either one may be null.
 */
package com.brivivel.android.app.model.image;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.Module;
import com.google.auto.value.AutoValue;

/**
 * Urls of the cropped image resized for the platforms.
 */
@AutoValue
public abstract class CropResizeUrls implements Parcelable {

    public static CropResizeUrls create(String android, String ios) {
        return new AutoValue_CropResizeUrls(android, ios);
    }

    @Nullable
    @JsonProperty("for_android")
    public abstract String android();

    @Nullable
    @JsonProperty("for_ios")
    public abstract String ios();

    public static Module jacksonModule() {
        return new $AutoValue_CropResizeUrls.JacksonModule();
    }
}
