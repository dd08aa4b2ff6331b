/*
 * Reads the reply to a join request from JSON into an immutable, parcelable value of three
 * properties, ignoring unknown keys.
 */
package com.brivivel.android.app.model.events;

import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

import java.util.Collections;
import java.util.Map;

/**
 * Result of joining an event: the id/rev of the user's attendee and the profile fields the event suggests
 * to fill in.
 */
@AutoValue
@JsonIgnoreProperties(ignoreUnknown = true)
public abstract class EventJoinResponse implements Parcelable {

    @JsonCreator
    public static EventJoinResponse create(@JsonProperty("id") String id,
                                           @JsonProperty("rev") String rev,
                                           @JsonProperty("suggestedFields") Map<String, String> suggestedFields) {
        // A missing or null suggestedFields becomes an immutable empty map, so callers can iterate
        // it without a null check. A null id or rev still throws NullPointerException in the
        // constructor.
        return new AutoValue_EventJoinResponse(id, rev,
                suggestedFields == null ? Collections.<String, String>emptyMap() : suggestedFields);
    }

    @JsonProperty("id")
    public abstract String id();

    @JsonProperty("rev")
    public abstract String rev();

    @JsonProperty("suggestedFields")
    public abstract Map<String, String> suggestedFields();
}
