/*
 * An immutable, Parcelable chat conversation: its event, description, type, messages,
 * participants, permissions, unread count, mute flag, last-cleared marker and timestamps.
 * builder() presets defaults, and jacksonModule registers JSON mapping with default lists and an
 * epoch updatedAt. sortParticipantsByLastSeen returns a copy with its participants reordered by
 * ParticipantsLastSeenComparator, or the same instance when the order is already sorted. The
 * "type" JSON field is read by ConversationTypeDeserializer.
 */
package com.brivivel.android.app.model.chat;

import android.os.Parcelable;

import com.brivivel.android.app.utils.JsonUtils;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.Module;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

@AutoValue
public abstract class Conversation implements Parcelable {

    /**
     * Every property except lastCleared is preset here: empty strings, empty lists, DIRECT, zero
     * unread, not muted and epoch dates. Callers then override only what they need.
     */
    public static Builder builder() {
        return new AutoValue_Conversation.Builder()
            .id("")
            .rev("")
            .event(ConversationEvent.builder().build())
            .description(ConversationDescription.builder().build())
            .type(ConversationType.DIRECT)
            .messages(Collections.<Message>emptyList())
            .participants(Collections.<ChatParticipant>emptyList())
            .permissions(Collections.<String>emptyList())
            .unread(0)
            .muted(false)
            .createdAt(new Date(0))
            .updatedAt(new Date(0));
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder id(String id);

        public abstract Builder rev(String rev);

        public abstract Builder event(ConversationEvent event);

        public abstract Builder description(ConversationDescription description);

        public abstract Builder type(ConversationType type);

        public abstract Builder messages(List<Message> messages);

        public abstract Builder participants(List<ChatParticipant> participants);

        public abstract Builder permissions(List<String> permissions);

        public abstract Builder createdAt(Date date);

        public abstract Builder updatedAt(Date date);

        public abstract Builder unread(int unread);

        public abstract Builder lastCleared(String lastCleared);

        public abstract Builder muted(boolean muted);

        public abstract Conversation build();
    }

    public abstract Builder toBuilder();

    public abstract String id();

    public abstract String rev();

    public abstract ConversationEvent event();

    /**
     * The JSON key for the description is "content".
     */
    @JsonProperty("content")
    public abstract ConversationDescription description();

    @JsonDeserialize(using = ConversationTypeDeserializer.class)
    public abstract ConversationType type();

    public abstract List<Message> messages();

    public abstract List<ChatParticipant> participants();

    public abstract List<String> permissions();

    public abstract int unread();

    public abstract String lastCleared();

    public abstract boolean muted();

    @JsonDeserialize(as = Date.class, using = JsonUtils.FullDateDeserializer.class)
    public abstract Date createdAt();

    @JsonDeserialize(as = Date.class, using = JsonUtils.FullDateDeserializer.class)
    public abstract Date updatedAt();

    /**
     * In the Jackson modules shown alongside, such defaults are the starting values a field keeps
     * when the JSON omits it.
     */
    public static Module jacksonModule() {
        return new AutoValue_Conversation.JacksonModule()
            .setDefaultMessages(Collections.<Message>emptyList())
            .setDefaultParticipants(Collections.<ChatParticipant>emptyList())
            .setDefaultPermissions(Collections.<String>emptyList())
            .setDefaultUpdatedAt(new Date(0));
    }

    /**
     * Works on a copy, because participants() can be an unmodifiable list such as the builder's
     * empty default.
     */
    public Conversation sortParticipantsByLastSeen() {
        if (!participants().isEmpty()) {
            List<ChatParticipant> participants = new ArrayList<>(this.participants());
            Collections.sort(participants, new ParticipantsLastSeenComparator());
            // List equality compares element by element, so an unchanged order returns this and
            // the caller can test identity to see whether anything moved.
            if (!participants.equals(participants())) {
                return this.toBuilder().participants(participants).build();
            }
        }
        return this;
    }

    /**
     * Orders participants by last seen timestamp, ascending; those without one go last
     * (ordered by join date among themselves). Equal timestamps are ordered by name.
     */
    private static class ParticipantsLastSeenComparator implements Comparator<ChatParticipant> {
        @Override
        public int compare(ChatParticipant lhs, ChatParticipant rhs) {
            // For example, if lhs has no last-seen value and rhs has "5", the result is 1, which
            // puts lhs after rhs.
            if (lhs.lastSeen() == null && rhs.lastSeen() == null) {
                return lhs.joinedAt().compareTo(rhs.joinedAt());
            } if (lhs.lastSeen() == null) {
                return 1;
            } else if (rhs.lastSeen() == null) {
                return -1;
            } else {
                // This is String order, so "10" sorts before "9". The order follows time only when
                // all values share one fixed-width format.
                int compare = lhs.lastSeen().compareTo(rhs.lastSeen());
                if (compare == 0) {
                    // The tie-break is also String order, so it is case-sensitive and a null name
                    // on lhs would throw.
                    return lhs.name().compareTo(rhs.name());
                }
                return compare;
            }
        }
    }

    /**
     * {@code valueOf} is case sensitive, so the type name is trimmed and upper-cased before the lookup.
     */
    static class ConversationTypeDeserializer extends JsonDeserializer<ConversationType> {

        @Override
        public ConversationType deserialize(JsonParser jp, DeserializationContext ctxt)
            throws IOException {

            // For example, " direct " becomes "DIRECT". An unknown name makes valueOf throw
            // IllegalArgumentException.
            if (jp.getCurrentToken() == JsonToken.VALUE_STRING) {
                String text = jp.getText().trim();
                if (text.length() != 0) {
                    // Locale.ENGLISH keeps the upper-casing the same on devices set to other
                    // locales.
                    return ConversationType.valueOf(text.toUpperCase(Locale.ENGLISH));
                }
            }
            // This is reached for a non-string token or a blank string.
            throw new IllegalStateException("Unable to find conversation type");
        }
    }
}
