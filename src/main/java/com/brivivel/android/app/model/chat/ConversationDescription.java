/*
 * Immutable title and optional picture of a conversation; the builder and the JSON creator both
 * keep the title non-null, while the picture may stay null.
 */
package com.brivivel.android.app.model.chat;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

/**
 * Title and picture of a (group) conversation.
 */
@AutoValue
@JsonIgnoreProperties(ignoreUnknown = true)
public abstract class ConversationDescription implements Parcelable {

    /**
     * Presets the title to an empty string, so build() succeeds even when only a picture is set;
     * title(...) can still override it.
     */
    public static Builder builder() {
        return new AutoValue_ConversationDescription.Builder()
                .title("");
    }

    @JsonCreator
    public static ConversationDescription create(@JsonProperty("title") String title,
                                                 @JsonProperty("picture") String picture) {
        // A missing or null "title" in the JSON becomes ""; a null picture is kept as is.
        return new AutoValue_ConversationDescription(title == null ? "" : title, picture);
    }

    @JsonProperty("title")
    public abstract String title();

    @Nullable
    @JsonProperty("picture")
    public abstract String picture();

    public abstract Builder toBuilder();

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder title(String title);

        public abstract Builder picture(String picture);

        public abstract ConversationDescription build();
    }
}
