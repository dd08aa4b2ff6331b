package com.brivivel.android.app.model.events;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.brivivel.android.app.model.Hidden;
import com.brivivel.android.app.model.attendee.Attendee;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

/**
 * An event of the app (hub) as the user sees it: its card, its organizer, and the user's relation to it
 * (attended: joined; access: may open it; suggested: proposed to the user; attendee: the user's badge there).
 */
@AutoValue
@JsonIgnoreProperties(ignoreUnknown = true)
public abstract class Event implements Parcelable {

    @JsonCreator
    public static Event create(@JsonProperty("id") String id,
                               @JsonProperty("attended") boolean attended,
                               @JsonProperty("access") boolean access,
                               @JsonProperty("suggested") boolean suggested,
                               @JsonProperty("attendee") Attendee attendee,
                               @JsonProperty("hidden") Hidden hidden,
                               @JsonProperty("card") EventCard card,
                               @JsonProperty("organization") EventOrganizer organization) {
        // Arguments follow the declaration order of the accessors below, so reordering the
        // accessors means reordering these arguments.
        return new AutoValue_Event(id, attended, access, suggested, attendee, hidden, card, organization);
    }

    @JsonProperty("id")
    public abstract String id();

    @JsonProperty("attended")
    public abstract boolean attended();

    @JsonProperty("access")
    public abstract boolean access();

    @JsonProperty("suggested")
    public abstract boolean suggested();

    @Nullable
    @JsonProperty("attendee")
    public abstract Attendee attendee();

    @Nullable
    @JsonProperty("hidden")
    public abstract Hidden hidden();

    @JsonProperty("card")
    public abstract EventCard card();

    @Nullable
    @JsonProperty("organization")
    public abstract EventOrganizer organization();

    /**
     * Whether the user is checked in at this event.
     */
    public boolean checkedIn() {
        // A missing attendee means not checked in, and never causes a null dereference.
        return attendee() != null && attendee().checkedIn();
    }
}
