/*
 * Leaderboard row read from JSON: an attendee's id, name parts and job details, plus a place and a
 * score. toFullAttendee turns a row into an Attendee for code that needs one. It packs the name,
 * picture, company and position into a new badge and fills every other value with a fixed default.
 */
package com.brivivel.android.app.model.attendee;

import androidx.annotation.Nullable;

import com.brivivel.android.app.model.profile.Badge;
import com.brivivel.android.app.model.profile.BadgeAttributes;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

import java.util.Collections;

/**
 * An attendee as listed on the gamification leaderboard, with its place and score.
 */
@AutoValue
@JsonIgnoreProperties(ignoreUnknown = true)
public abstract class LeaderboardAttendee {

    @JsonCreator
    public static LeaderboardAttendee create(@JsonProperty("id") String id,
                                             @JsonProperty("icon") String icon,
                                             @JsonProperty("position") String position,
                                             @JsonProperty("company") String company,
                                             @JsonProperty("firstName") String firstName,
                                             @JsonProperty("lastName") String lastName,
                                             @JsonProperty("name") String name,
                                             @JsonProperty("leaderboardPosition") int leaderboardPosition,
                                             @JsonProperty("score") int score) {
        // Missing leaderboardPosition or score become 0, because both are primitive ints. As in
        // AttendeeStripped, null is rejected for id and the three name fields.
        return new AutoValue_LeaderboardAttendee(id, icon, position, company, firstName, lastName, name,
                leaderboardPosition, score);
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

    @JsonProperty("leaderboardPosition")
    public abstract int leaderboardPosition();

    @JsonProperty("score")
    public abstract int score();

    @JsonIgnore
    public String getId() {
        return id();
    }

    /**
     * The attendee built from this entry: its badge carries the entry's name and picture; the
     * profile and the event data that the leaderboard does not list are left empty.
     */
    public Attendee toFullAttendee() {
        // All six shown attributes are copied, including the nullable icon, company and position,
        // so the new Attendee's getTitle and getIconUrl return the leaderboard name and picture.
        BadgeAttributes attrs = BadgeAttributes.builder()
                .name(name())
                .firstName(firstName())
                .lastName(lastName())
                .icon(icon())
                .company(company())
                .position(position())
                .build();
        // The badge reuses the attendee id. The fixed values are type "attendee"; not banned,
        // verified or checked in; no dates, labels, profile or invite status, so
        // isPrecreatedShowable is true. barcodeUrl gets an empty string because, unlike
        // inviteStatus, it is not @Nullable.
        return new AutoValue_Attendee(id(), "attendee", false, false, null, null, false,
                Collections.<String>emptyList(), Badge.create(id(), attrs), null, null, "");
    }
}
