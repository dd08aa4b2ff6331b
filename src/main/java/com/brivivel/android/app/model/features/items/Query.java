/*
 * Holds one Twitter search query as an immutable AutoValue value read from JSON by Jackson, and
 * exposes its priority map through HasPriority.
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
 * A Twitter search query of a Twitter feature.
 */
@AutoValue
@JsonIgnoreProperties(ignoreUnknown = true)
public abstract class Query implements Parcelable, HasPriority {

    @JsonCreator
    public static Query create(@JsonProperty("query") String query,
                               @JsonProperty("type") String type,
                               @JsonProperty("id") String id,
                               @JsonProperty("priority") Map<String, Double> priority) {
        // query and id are stored without a JsonDefaults pass, so a missing "query" or "id" makes
        // the AutoValue constructor throw. A missing type becomes "query".
        return new AutoValue_Query(query, type == null ? "query" : type, id, JsonDefaults.priority(priority));
    }

    @JsonProperty("query")
    public abstract String query();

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
