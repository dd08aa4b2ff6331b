/*
 * Immutable chat message, read from the server's JSON or made on the device through the builder,
 * with status and tag following the local send. JSON without a status is marked LOADED, while
 * builder-made messages must set a status themselves, since the builder presets only seen and
 * deleted. toBuilder() and the with-methods are how a message moves between states, and edited()
 * compares its two timestamps.
 */
package com.brivivel.android.app.model.chat;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

import java.util.Date;

/**
 * A chat message. {@code status} and {@code tag} are local: the sending state of the message and
 * the tag that matches a sent message with the server's copy.
 */
@AutoValue
@JsonIgnoreProperties(ignoreUnknown = true)
public abstract class Message implements Parcelable {

    public enum Status {
        /** created locally, not sent yet */
        CREATED,
        SENDING,
        SENT,
        FAILED,
        /** read from the server */
        LOADED
    }

    public static Builder builder() {
        return new AutoValue_Message.Builder()
                .seen(false)
                .deleted(false);
    }

    @JsonCreator
    public static Message create(@JsonProperty("id") String id,
                                 @JsonProperty("rev") String rev,
                                 @JsonProperty("ownerId") String ownerId,
                                 @JsonProperty("conversationId") String conversationId,
                                 @JsonProperty("createdAt") Date createdAt,
                                 @JsonProperty("updatedAt") Date updatedAt,
                                 @JsonProperty("content") MessageContent content,
                                 @JsonProperty("seen") boolean seen,
                                 @JsonProperty("deleted") boolean deleted,
                                 @JsonProperty("tag") String tag,
                                 @JsonProperty("status") Status status) {
        // A status that is absent from the JSON or null becomes LOADED; seen and deleted are
        // primitives, so missing keys reach them as false.
        return new AutoValue_Message(id, rev, ownerId, conversationId, createdAt, updatedAt, content,
                seen, deleted, tag, status == null ? Status.LOADED : status);
    }

    @Nullable
    @JsonProperty("id")
    public abstract String id();

    @Nullable
    @JsonProperty("rev")
    public abstract String rev();

    @JsonProperty("ownerId")
    public abstract String ownerId();

    @JsonProperty("conversationId")
    public abstract String conversationId();

    @JsonProperty("createdAt")
    public abstract Date createdAt();

    @Nullable
    @JsonProperty("updatedAt")
    public abstract Date updatedAt();

    @JsonProperty("content")
    public abstract MessageContent content();

    @JsonProperty("seen")
    public abstract boolean seen();

    @JsonProperty("deleted")
    public abstract boolean deleted();

    /**
     * Null until a tag is given, either through the builder or withTag(...).
     */
    @Nullable
    @JsonProperty("tag")
    public abstract String tag();

    @JsonProperty("status")
    public abstract Status status();

    public abstract Builder toBuilder();

    public abstract Message withSeen(boolean seen);

    public abstract Message withStatus(Status status);

    public abstract Message withTag(String tag);

    /**
     * A message is edited once it was updated after its creation.
     */
    public boolean edited() {
        // The null check covers messages that were never updated; equal timestamps count as
        // unedited, e.g. createdAt 10:00 with updatedAt 10:00 gives false, while updatedAt 10:05
        // gives true.
        return updatedAt() != null && updatedAt().after(createdAt());
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder id(String id);

        public abstract Builder rev(String rev);

        public abstract Builder ownerId(String ownerId);

        public abstract Builder conversationId(String conversationId);

        public abstract Builder createdAt(Date createdAt);

        public abstract Builder updatedAt(Date updatedAt);

        public abstract Builder content(MessageContent content);

        public abstract Builder seen(boolean seen);

        public abstract Builder deleted(boolean deleted);

        public abstract Builder tag(String tag);

        public abstract Builder status(Status status);

        public abstract Message build();
    }
}
