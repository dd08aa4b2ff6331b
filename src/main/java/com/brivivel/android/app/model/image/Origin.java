/*
 * Records an uploaded image's file name, id and URL together with the crop applied to it:
 * position, zoom, the cropped image's URL and its per-platform resized URLs in CropResizeUrls. The
 * strings and the nested URLs may be null. The crop position and zoom are primitives, so they
 * always hold a number.
 */
package com.brivivel.android.app.model.image;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.Module;
import com.google.auto.value.AutoValue;

/**
 * The uploaded original of an image and its crop.
 */
@AutoValue
public abstract class Origin implements Parcelable {

    public static Origin create(String originFileName,
                                String originId,
                                String originUrl,
                                double cropPosX,
                                double cropPosY,
                                int cropZoom,
                                String cropUrl,
                                CropResizeUrls cropResizeUrls) {
        return new AutoValue_Origin(originFileName, originId, originUrl, cropPosX, cropPosY, cropZoom, cropUrl,
                cropResizeUrls);
    }

    @Nullable
    @JsonProperty("originFileName")
    public abstract String originFileName();

    @Nullable
    @JsonProperty("originId")
    public abstract String originId();

    @Nullable
    @JsonProperty("originUrl")
    public abstract String originUrl();

    /**
     * The crop offsets are doubles while the zoom is an int, so a zoom level carries no fractional
     * part.
     */
    @JsonProperty("cropPosX")
    public abstract double cropPosX();

    @JsonProperty("cropPosY")
    public abstract double cropPosY();

    @JsonProperty("cropZoom")
    public abstract int cropZoom();

    @Nullable
    @JsonProperty("cropUrl")
    public abstract String cropUrl();

    @Nullable
    @JsonProperty("cropResizeUrls")
    public abstract CropResizeUrls cropResizeUrls();

    public static Module jacksonModule() {
        return new $AutoValue_Origin.JacksonModule();
    }
}
