/*
 * Immutable id, name and icon of an event, readable from JSON; each property is a non-null string,
 * because the builder and the JSON creator both turn absent values into empty strings.
 */
package com.brivivel.android.app.model.chat;

import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

/**
 * The event a conversation was started in.
 */
@AutoValue
@JsonIgnoreProperties(ignoreUnknown = true)
public abstract class ConversationEvent implements Parcelable {

    /**
     * Presets all three properties to "", so build() works even when a caller sets none of them.
     */
    public static Builder builder() {
        return new AutoValue_ConversationEvent.Builder()
                .id("")
                .name("")
                .icon("");
    }

    @JsonCreator
    public static ConversationEvent create(@JsonProperty("id") String id,
                                           @JsonProperty("name") String name,
                                           @JsonProperty("icon") String icon) {
        // Each null argument, as from a key missing in the JSON, is replaced by "", e.g.
        // {"id":"e1"} gives id "e1", name "" and icon "".
        return new AutoValue_ConversationEvent(id != null ? id : "",
                name != null ? name : "",
                icon != null ? icon : "");
    }

    @JsonProperty("id")
    public abstract String id();

    @JsonProperty("name")
    public abstract String name();

    @JsonProperty("icon")
    public abstract String icon();

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder id(String id);

        public abstract Builder name(String name);

        public abstract Builder icon(String icon);

        public abstract ConversationEvent build();
    }
}
