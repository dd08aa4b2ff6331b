/*
 * Immutable rating value read from JSON by create, with each accessor named after the same key.
 */
package com.brivivel.android.app.model;

import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

/**
 * Rating of a rated object (session, ...): the average, the number of rates and whether the user rated it.
 */
@AutoValue
@JsonIgnoreProperties(ignoreUnknown = true)
public abstract class Rating implements Parcelable {

    /**
     * average, ratesCount and isRated are primitives. Under Jackson's default settings a missing
     * key reaches here as 0, 0 or false rather than failing.
     */
    @JsonCreator
    public static Rating create(@JsonProperty("id") String id,
                                @JsonProperty("average") float average,
                                @JsonProperty("ratesCount") int ratesCount,
                                @JsonProperty("isRated") boolean isRated) {
        return new AutoValue_Rating(id, average, ratesCount, isRated);
    }

    @JsonProperty("id")
    public abstract String id();

    @JsonProperty("average")
    public abstract float average();

    @JsonProperty("ratesCount")
    public abstract int ratesCount();

    @JsonProperty("isRated")
    public abstract boolean isRated();
}
