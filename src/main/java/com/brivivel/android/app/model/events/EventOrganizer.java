/*
 * Builds an immutable, parcelable organizer from JSON through Jackson, skipping unknown keys.
 */
package com.brivivel.android.app.model.events;

import android.os.Parcelable;

import com.brivivel.android.app.model.features.base.JsonDefaults;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

/**
 * The organization that runs an event.
 */
@AutoValue
@JsonIgnoreProperties(ignoreUnknown = true)
public abstract class EventOrganizer implements Parcelable {

    @JsonCreator
    public static EventOrganizer create(@JsonProperty("id") String id,
                                        @JsonProperty("name") String name) {
        // Only the name goes through JsonDefaults.string; the id is passed unchanged, so JSON
        // without an id fails with NullPointerException.
        return new AutoValue_EventOrganizer(id, JsonDefaults.string(name));
    }

    @JsonProperty("id")
    public abstract String id();

    @JsonProperty("name")
    public abstract String name();
}
