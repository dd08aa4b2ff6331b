/*
 * A badge pairs an id with its attributes, and Jackson builds it through create. Neither value is
 * marked nullable, so both are expected to be present.
 */
package com.brivivel.android.app.model.profile;

import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

/**
 * The badge of a profile (or attendee): what other attendees see of it.
 */
@AutoValue
@JsonIgnoreProperties(ignoreUnknown = true)
public abstract class Badge implements Parcelable {

    /**
     * Receives the "id" and "attrs" keys and adds no defaults, so absent keys are passed on as
     * null.
     */
    @JsonCreator
    public static Badge create(@JsonProperty("id") String id,
                               @JsonProperty("attrs") BadgeAttributes attrs) {
        return new AutoValue_Badge(id, attrs);
    }

    @JsonProperty("id")
    public abstract String id();

    @JsonProperty("attrs")
    public abstract BadgeAttributes attrs();
}
