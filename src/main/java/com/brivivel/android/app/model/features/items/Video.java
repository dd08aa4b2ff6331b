/*
 * Holds one gallery video: id, type, caption, url, duration, two thumbnail URLs and a priority
 * map. It is built with the builder or parsed by Jackson. jacksonModule supplies a type of "video"
 * and an empty priority map when those keys are absent. getPreviewUrl chooses which of the two
 * thumbnails to show.
 */
package com.brivivel.android.app.model.features.items;

import android.os.Parcelable;
import android.text.TextUtils;

import com.brivivel.android.app.model.features.HasPriority;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.Module;
import com.google.auto.value.AutoValue;

import java.util.Collections;
import java.util.Map;

/**
 * Represents a core video data.
 */
@AutoValue
public abstract class Video implements Parcelable, HasPriority {

    public static Builder builder() {
        return new $$AutoValue_Video.Builder();
    }

    public static Module jacksonModule() {
        return new $AutoValue_Video.JacksonModule()
            .setDefaultType("video")
            .setDefaultPriority(Collections.<String, Double>emptyMap())
            ;
    }

    @JsonProperty("id")
    public abstract String id();

    @JsonProperty("type")
    public abstract String type();

    /**
     * The JSON key caption is read into description.
     */
    @JsonProperty("caption")
    public abstract String description();

    @JsonProperty("url")
    public abstract String url();

    /**
     * duration is a primitive long, so it can never be null.
     */
    @JsonProperty("duration")
    public abstract long duration();

    /**
     * thumbnail and thumbnailHiRes are kept as separate fields; callers that want one image should
     * use getPreviewUrl instead of either accessor.
     */
    @JsonProperty("thumbnail")
    public abstract String previewUrl();

    @JsonProperty("thumbnailHiRes")
    public abstract String previewUrlHighRes();

    @JsonProperty("priority")
    public abstract Map<String, Double> priority();

    /**
     * Prefers the high-resolution thumbnail and falls back to the normal one when the high-res
     * value is null or empty. For example, thumbnailHiRes "" with thumbnail "a.jpg" yields
     * "a.jpg". The fallback itself may still be null or empty.
     */
    public String getPreviewUrl() {
        if (TextUtils.isEmpty(previewUrlHighRes())) {
            return previewUrl();
        }

        return previewUrlHighRes();
    }

    @Override
    public Map<String, Double> getPriority() {
        return priority();
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder id(String id);

        public abstract Builder type(String type);

        public abstract Builder description(String description);

        public abstract Builder url(String url);

        public abstract Builder duration(long duration);

        /**
         * The parameter is named url, but this setter fills previewUrl, not the video's url.
         */
        public abstract Builder previewUrl(String url);

        public abstract Builder previewUrlHighRes(String url);

        public abstract Builder priority(Map<String, Double> priority);

        public abstract Video build();
    }
}
