/*
 * Immutable pair of a message's id and revision, made from JSON by create(...), with
 * jacksonModule() returning the module to register on a mapper.
 */
package com.brivivel.android.app.model.chat;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.Module;
import com.google.auto.value.AutoValue;

/**
 * Id and revision of a chat message.
 */
@AutoValue
@JsonIgnoreProperties(ignoreUnknown = true)
public abstract class MessageStripped {

    @JsonCreator
    public static MessageStripped create(@JsonProperty("id") String id,
                                         @JsonProperty("rev") String rev) {
        // No defaults are applied here; because neither accessor is @Nullable, a missing id or rev
        // makes construction fail.
        return new AutoValue_MessageStripped(id, rev);
    }

    public static Module jacksonModule() {
        return new AutoValue_MessageStripped.JacksonModule();
    }

    @JsonProperty("id")
    public abstract String id();

    @JsonProperty("rev")
    public abstract String rev();
}
