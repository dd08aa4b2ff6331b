/*
 * Activity record inside a story, read from JSON through create, which passes all nine values on
 * to AutoValue_StoryEntry unchanged. The type parameter fixes whether object is a like or a reply.
 * AbstractStory reads target's event and createdAt from it for its notification getters.
 */
package com.brivivel.android.app.model.attendee;

import androidx.annotation.Nullable;

import com.brivivel.android.app.model.Hidden;
import com.brivivel.android.app.model.timeline.AbstractTimeLineContentEntry;
import com.brivivel.android.app.model.timeline.TimelineDetails;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

import java.util.Date;

/**
 * The activity a story reports: {@code actor} did {@code verb} (with {@code object}, a like or a
 * reply) on the timeline content {@code target}.
 */
@AutoValue
@JsonIgnoreProperties(ignoreUnknown = true)
public abstract class StoryEntry<T extends TimelineDetails.LikeOrReply> {

    @JsonCreator
    public static <T extends TimelineDetails.LikeOrReply> StoryEntry<T> create(
            @JsonProperty("id") String id,
            @JsonProperty("rev") String rev,
            @JsonProperty("target") AbstractTimeLineContentEntry target,
            @JsonProperty("object") T object,
            @JsonProperty("actor") Attendee actor,
            @JsonProperty("verb") String verb,
            @JsonProperty("hidden") Hidden hidden,
            @JsonProperty("createdAt") Date createdAt,
            @JsonProperty("updatedAt") Date updatedAt) {
        // Only id, rev and object are marked @Nullable, so AutoValue rejects a null target, actor,
        // verb, hidden, createdAt or updatedAt. A story whose entry lacks createdAt therefore
        // fails to build rather than later giving a null timestamp.
        return new AutoValue_StoryEntry<>(id, rev, target, object, actor, verb, hidden, createdAt, updatedAt);
    }

    @Nullable
    @JsonProperty("id")
    public abstract String id();

    @Nullable
    @JsonProperty("rev")
    public abstract String rev();

    @JsonProperty("target")
    public abstract AbstractTimeLineContentEntry target();

    /**
     * object may be null, so code reading the like or reply must check it even when the story's
     * type says which kind to expect.
     */
    @Nullable
    @JsonProperty("object")
    public abstract T object();

    @JsonProperty("actor")
    public abstract Attendee actor();

    @JsonProperty("verb")
    public abstract String verb();

    @JsonProperty("hidden")
    public abstract Hidden hidden();

    @JsonProperty("createdAt")
    public abstract Date createdAt();

    @JsonProperty("updatedAt")
    public abstract Date updatedAt();
}
