/*
 * Holds one floor plan as an immutable AutoValue value: its Image, the booths placed on it and a
 * title. Jackson creates it through create and serialises it through the annotated accessors, and
 * getPriority exposes the priority map for HasPriority ordering.
 */
package com.brivivel.android.app.model.features.items;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.brivivel.android.app.model.features.HasPriority;
import com.brivivel.android.app.model.features.base.JsonDefaults;
import com.brivivel.android.app.model.image.Image;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

import java.util.List;
import java.util.Map;

/**
 * A floor plan image with its booths.
 */
@AutoValue
@JsonIgnoreProperties(ignoreUnknown = true)
public abstract class InteractiveMap implements Parcelable, HasPriority {

    @JsonCreator
    public static InteractiveMap create(@JsonProperty("type") String type,
                                        @JsonProperty("id") String id,
                                        @JsonProperty("title") String title,
                                        @JsonProperty("map") Image map,
                                        @JsonProperty("booths") List<Booth> booths,
                                        @JsonProperty("priority") Map<String, Double> priority) {
        // A missing type falls back to "interactive-map". map may stay null because it is
        // @Nullable, while a null id is rejected by the AutoValue constructor. title and booths
        // pass through JsonDefaults before being stored.
        return new AutoValue_InteractiveMap(type == null ? "interactive-map" : type, id, JsonDefaults.string(title),
                map, JsonDefaults.list(booths), JsonDefaults.priority(priority));
    }

    @JsonProperty("type")
    public abstract String type();

    @JsonProperty("id")
    public abstract String id();

    @JsonProperty("title")
    public abstract String title();

    /**
     * No default replaces a missing map, so callers must handle null here.
     */
    @Nullable
    @JsonProperty("map")
    public abstract Image map();

    @JsonProperty("booths")
    public abstract List<Booth> booths();

    @JsonProperty("priority")
    public abstract Map<String, Double> priority();

    @Override
    public Map<String, Double> getPriority() {
        return priority();
    }
}
