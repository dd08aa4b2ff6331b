/*
 * Describes one chat participant as an immutable Parcelable value: identity, badge display fields,
 * join time, a last-seen string, and blocked and left flags. Instances come from the builder, from
 * a Profile or an Attendee, or from stubParticipant. The two from methods copy the badge
 * attributes and start the participant as not blocked, not left, joined now and with no last-seen
 * value. toString returns only the display name.
 */
package com.brivivel.android.app.model.chat;

import android.os.Parcelable;

import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.profile.BadgeAttributes;
import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.utils.JsonUtils;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.Module;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;

import java.util.Date;

@AutoValue
public abstract class ChatParticipant implements Parcelable {
    /**
     * The JSON key for this value is "participantId", not "id".
     */
    @JsonProperty("participantId")
    public abstract String id();

    public abstract boolean blocked();

    public abstract String firstName();

    public abstract String lastName();

    public abstract String name();

    public abstract String icon();

    public abstract String company();

    public abstract String position();

    /**
     * The join time is parsed by JsonUtils.FullDateDeserializer rather than Jackson's default date
     * handling.
     */
    @JsonDeserialize(as = Date.class, using = JsonUtils.FullDateDeserializer.class)
    public abstract Date joinedAt();

    /**
     * Last seen is kept as text. Conversation orders participants by comparing these strings, and
     * treats null as "never seen".
     */
    public abstract String lastSeen();

    public abstract boolean left();

    public static Builder builder() {
        return new AutoValue_ChatParticipant.Builder();
    }

    public static Module jacksonModule() {
        return new AutoValue_ChatParticipant.JacksonModule();
    }

    @Override
    public String toString() {
        // Returns only the name, so two participants with the same name print the same.
        return name();
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder id(String participantId);

        public abstract Builder firstName(String firstName);

        public abstract Builder lastName(String lastName);

        public abstract Builder icon(String icon);

        public abstract Builder company(String company);

        public abstract Builder position(String position);

        public abstract Builder name(String name);

        public abstract Builder joinedAt(Date joinedAt);

        public abstract Builder lastSeen(String ts);

        public abstract Builder blocked(boolean blocked);

        public abstract Builder left(boolean left);

        public abstract ChatParticipant build();
    }

    public abstract Builder toBuilder();

    /**
     * joinedAt is set to the time of the call, so two conversions of the same profile produce
     * values that are not equal to each other.
     */
    public static ChatParticipant from(Profile profile) {
        BadgeAttributes attrs = profile.badge().attrs();
        return ChatParticipant.builder()
            .id(profile.id())
            .blocked(false)
            .left(false)
            .firstName(attrs.firstName())
            .lastName(attrs.lastName())
            .name(attrs.name())
            .icon(attrs.icon())
            .company(attrs.company())
            .position(attrs.position())
            .joinedAt(new Date())
            .lastSeen(null)
            .build();
    }

    /**
     * The id comes from the attendee's profile. Every other value is filled exactly as in the
     * Profile overload.
     */
    public static ChatParticipant from(Attendee attendee) {
        BadgeAttributes attrs = attendee.badge().attrs();
        return ChatParticipant.builder()
            .id(attendee.profile().id())
            .blocked(false)
            .left(false)
            .firstName(attrs.firstName())
            .lastName(attrs.lastName())
            .name(attrs.name())
            .icon(attrs.icon())
            .company(attrs.company())
            .position(attrs.position())
            .joinedAt(new Date())
            .lastSeen(null)
            .build();
    }

    /**
     * The placeholder values go to the constructor positionally rather than through the builder,
     * so their order has to follow the constructor's parameter order.
     */
    public static ChatParticipant stubParticipant() {
        return new AutoValue_ChatParticipant(
            "participantId",
            "One More",
            "One",
            "More",
            "",
            "",
            "",
            new Date(),
            null,
            false,
            true);
    }
}
