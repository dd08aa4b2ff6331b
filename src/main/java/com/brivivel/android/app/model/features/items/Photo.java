/*
 * Holds one gallery photo: id, type, caption, image file and a priority map. Instances come from
 * the builder or from Jackson, and jacksonModule supplies a type of "photo" and an empty priority
 * map when those keys are missing. The photo is exposed to shared code through HasPriority and
 * ContainsImage.
 */
package com.brivivel.android.app.model.features.items;

import android.os.Parcelable;

import com.brivivel.android.app.model.ContainsImage;
import com.brivivel.android.app.model.features.HasPriority;
import com.brivivel.android.app.model.image.Image;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.Module;
import com.google.auto.value.AutoValue;

import java.util.Collections;
import java.util.Map;

@AutoValue
public abstract class Photo implements HasPriority, Parcelable, ContainsImage {
    public static Builder builder() {
        return new $$AutoValue_Photo.Builder();
    }

    public static Module jacksonModule() {
        return new $AutoValue_Photo.JacksonModule()
            .setDefaultType("photo")
            .setDefaultPriority(Collections.<String, Double>emptyMap())
            ;
    }

    @JsonProperty("id") public abstract String id();
    @JsonProperty("type") public abstract String type();
    /**
     * The JSON key caption is read into description, and the builder uses the same description
     * name.
     */
    @JsonProperty("caption") public abstract String description();
    @JsonProperty("file") public abstract Image file();
    @JsonProperty("priority") public abstract Map<String, Double> priority();

    @Override
    public Map<String, Double> getPriority() {
        return priority();
    }

    @Override
    public String getImageUrl() {
        // The URL is not stored on the photo; it is taken from the nested Image each time.
        return file().getURL();
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder id(String id);
        public abstract Builder type(String type);
        public abstract Builder description(String description);
        public abstract Builder file(Image file);
        public abstract Builder priority(Map<String, Double> priority);
        public abstract Photo build();
    }
}
