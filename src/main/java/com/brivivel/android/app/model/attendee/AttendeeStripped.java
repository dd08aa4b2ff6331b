/*
 * Short attendee record read from JSON, holding an id, name parts, job details and a creation
 * date. create hands the eight values straight to AutoValue_AttendeeStripped with no defaults or
 * checks of its own.
 */
package com.brivivel.android.app.model.attendee;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

import java.util.Date;

/**
 * The short form of an attendee used by the typeahead search and the recent attendees.
 */
@AutoValue
@JsonIgnoreProperties(ignoreUnknown = true)
public abstract class AttendeeStripped {

    @JsonCreator
    public static AttendeeStripped create(@JsonProperty("id") String id,
                                          @JsonProperty("icon") String icon,
                                          @JsonProperty("position") String position,
                                          @JsonProperty("company") String company,
                                          @JsonProperty("firstName") String firstName,
                                          @JsonProperty("lastName") String lastName,
                                          @JsonProperty("name") String name,
                                          @JsonProperty("createdAt") Date createdAt) {
        // AutoValue rejects null for the values not marked @Nullable (id, firstName, lastName and
        // name), so a JSON record missing one of them fails to build. icon, position, company and
        // createdAt may be absent.
        return new AutoValue_AttendeeStripped(id, icon, position, company, firstName, lastName, name, createdAt);
    }

    @JsonProperty("id")
    public abstract String id();

    @Nullable
    @JsonProperty("icon")
    public abstract String icon();

    @Nullable
    @JsonProperty("position")
    public abstract String position();

    @Nullable
    @JsonProperty("company")
    public abstract String company();

    @JsonProperty("firstName")
    public abstract String firstName();

    @JsonProperty("lastName")
    public abstract String lastName();

    @JsonProperty("name")
    public abstract String name();

    @Nullable
    @JsonProperty("createdAt")
    public abstract Date createdAt();
}
