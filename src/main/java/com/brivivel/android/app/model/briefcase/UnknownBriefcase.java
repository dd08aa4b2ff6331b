/*
 * Holds a record whose type matches none of the known kinds. Jackson reads it straight from JSON
 * through a creator that takes all seven common properties, keeping attrs as whatever object it
 * builds for an untyped value.
 */
package com.brivivel.android.app.model.briefcase;

import com.brivivel.android.app.model.Hidden;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

/**
 * A record of a kind this app does not know; kept as read, never saved.
 */
@AutoValue
@JsonIgnoreProperties(ignoreUnknown = true)
public abstract class UnknownBriefcase extends Briefcase<Object> {

    @JsonCreator
    public static UnknownBriefcase create(@JsonProperty("id") String id,
                                          @JsonProperty("rev") String rev,
                                          @JsonProperty("ownerId") String ownerId,
                                          @JsonProperty("type") String type,
                                          @JsonProperty("hidden") Hidden hidden,
                                          @JsonProperty("timestamp") long timestamp,
                                          @JsonProperty("attrs") Object attrs) {
        return new AutoValue_UnknownBriefcase(id, rev, ownerId, type, hidden, timestamp, attrs);
    }

    /**
     * Unknown records are not saved, so they are never rebuilt.
     */
    @Override
    public Briefcase.Builder<?, UnknownBriefcase> toBuilder() {
        // Callers that edit a record through toBuilder must check for this kind first. The message
        // carries the record's type, for example: Unknown briefcase poll can not be changed.
        throw new UnsupportedOperationException("Unknown briefcase " + type() + " can not be changed");
    }
}
