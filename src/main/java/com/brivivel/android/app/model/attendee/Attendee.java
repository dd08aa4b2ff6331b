/*
 * Event attendee record read from JSON through create, which fills in missing labels before
 * building AutoValue_Attendee. The follow getters take their id from id() and their title and icon
 * from the badge attributes, never from the profile, and the follow type is always profile.
 * isPrecreatedShowable decides visibility from inviteStatus alone.
 */
package com.brivivel.android.app.model.attendee;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.brivivel.android.app.data.Followable;
import com.brivivel.android.app.model.briefcase.bookmarks.FollowAttrs;
import com.brivivel.android.app.model.profile.Badge;
import com.brivivel.android.app.model.profile.Profile;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * An attendee of an event: the event's record of a profile, with the profile's badge.
 */
@AutoValue
@JsonIgnoreProperties(ignoreUnknown = true)
public abstract class Attendee implements Parcelable, Followable {

    @JsonCreator
    public static Attendee create(@JsonProperty("id") String id,
                                  @JsonProperty("type") String type,
                                  @JsonProperty("isBanned") boolean banned,
                                  @JsonProperty("isVerified") boolean verified,
                                  @JsonProperty("created_at") Date createdAt,
                                  @JsonProperty("checked_at") Date checkedAt,
                                  @JsonProperty("is_checked_in") boolean checkedIn,
                                  @JsonProperty("labels") List<String> labels,
                                  @JsonProperty("badge") Badge badge,
                                  @JsonProperty("profile") Profile profile,
                                  @JsonProperty("inviteStatus") String inviteStatus,
                                  @JsonProperty("barcodeUrl") String barcodeUrl) {
        // A missing or null labels array becomes an empty list, so labels() is never null on
        // objects built here. The other values pass through as read, and AutoValue rejects null
        // for those not marked @Nullable, such as id, type, badge and barcodeUrl.
        return new AutoValue_Attendee(id, type, banned, verified, createdAt, checkedAt, checkedIn,
                labels == null ? Collections.<String>emptyList() : labels,
                badge, profile, inviteStatus, barcodeUrl);
    }

    @JsonProperty("id")
    public abstract String id();

    @JsonProperty("type")
    public abstract String type();

    @JsonProperty("isBanned")
    public abstract boolean banned();

    @JsonProperty("isVerified")
    public abstract boolean verified();

    @Nullable
    @JsonProperty("created_at")
    public abstract Date createdAt();

    @Nullable
    @JsonProperty("checked_at")
    public abstract Date checkedAt();

    @JsonProperty("is_checked_in")
    public abstract boolean checkedIn();

    @JsonProperty("labels")
    public abstract List<String> labels();

    @JsonProperty("badge")
    public abstract Badge badge();

    /**
     * The attendee's profile; absent for attendees built from a leaderboard entry.
     */
    @Nullable
    @JsonProperty("profile")
    public abstract Profile profile();

    @Nullable
    @JsonProperty("inviteStatus")
    public abstract String inviteStatus();

    /**
     * A profile that the organiser created and invited is shown only once its owner has accepted the invitation.
     */
    @JsonIgnore
    public boolean isPrecreatedShowable() {
        // A null status counts as showable, which covers attendees from
        // LeaderboardAttendee.toFullAttendee since they pass null. "accepted" is also showable,
        // and any other status hides the profile. Calling equals on the literal keeps a null
        // status from throwing.
        return inviteStatus() == null || "accepted".equals(inviteStatus());
    }

    @JsonProperty("barcodeUrl")
    public abstract String barcodeUrl();

    @JsonIgnore
    @Override
    public String getId() {
        return id();
    }

    @JsonIgnore
    @Override
    public String getTitle() {
        // Title and icon come from the required badge rather than the nullable profile, so
        // attendees built without a profile still have both.
        return badge().attrs().name();
    }

    @JsonIgnore
    @Override
    public String getIconUrl() {
        return badge().attrs().icon();
    }

    @JsonIgnore
    @Override
    public FollowAttrs.FollowType getFollowType() {
        return FollowAttrs.FollowType.profile;
    }
}
