/*
 * Models one RSS feed of a news feature as an immutable AutoValue value. Jackson builds it through
 * create and writes it back through the annotated accessors, and getPriority exposes the priority
 * map for HasPriority.
 */
package com.brivivel.android.app.model.features.items;

import android.os.Parcelable;

import com.brivivel.android.app.model.features.HasPriority;
import com.brivivel.android.app.model.features.base.JsonDefaults;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

import java.util.Map;

/**
 * An RSS feed of a news feature.
 */
@AutoValue
@JsonIgnoreProperties(ignoreUnknown = true)
public abstract class Feed implements Parcelable, HasPriority {

    @JsonCreator
    public static Feed create(@JsonProperty("title") String title,
                              @JsonProperty("url") String url,
                              @JsonProperty("type") String type,
                              @JsonProperty("id") String id,
                              @JsonProperty("priority") Map<String, Double> priority) {
        // A missing type falls back to "feed". url and id are passed straight to the AutoValue
        // constructor, which rejects null for properties not marked @Nullable, so a feed without
        // url or id fails to parse.
        return new AutoValue_Feed(JsonDefaults.string(title), url, type == null ? "feed" : type, id,
                JsonDefaults.priority(priority));
    }

    @JsonProperty("title")
    public abstract String title();

    @JsonProperty("url")
    public abstract String url();

    @JsonProperty("type")
    public abstract String type();

    @JsonProperty("id")
    public abstract String id();

    @JsonProperty("priority")
    public abstract Map<String, Double> priority();

    @Override
    public Map<String, Double> getPriority() {
        return priority();
    }
}
