/*
 * Immutable message content holding just its text, which the JSON creator keeps non-null by
 * turning a missing or null "text" into "".
 */
package com.brivivel.android.app.model.chat;

import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

/**
 * The content of a chat message.
 */
@AutoValue
@JsonIgnoreProperties(ignoreUnknown = true)
public abstract class MessageContent implements Parcelable {

    /**
     * Unlike create(...), the builder presets no text, so build() needs text(...) to have been
     * called first.
     */
    public static Builder builder() {
        return new AutoValue_MessageContent.Builder();
    }

    @JsonCreator
    public static MessageContent create(@JsonProperty("text") String text) {
        return new AutoValue_MessageContent(text == null ? "" : text);
    }

    @JsonProperty("text")
    public abstract String text();

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder text(String text);

        public abstract MessageContent build();
    }
}
