/*
 * Models a user profile read from JSON. create collects the ten keys, defaults the three
 * collections to empty when they are absent, and builds the concrete value. The accessors expose
 * the values under the same JSON names. isComplete derives sign-up completion from the badge's
 * first name and is kept out of serialization.
 */
package com.brivivel.android.app.model.profile;

import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.brivivel.android.app.utils.ProfileUtils;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * The user's profile: the account with its badge, social network links and settings.
 */
@AutoValue
@JsonIgnoreProperties(ignoreUnknown = true)
public abstract class Profile implements Parcelable {

    @JsonCreator
    public static Profile create(@JsonProperty("id") String id,
                                 @JsonProperty("rev") String rev,
                                 @JsonProperty("inviteStatus") String inviteStatus,
                                 @JsonProperty("verified") ProfileUtils.EmailVerified verified,
                                 @JsonProperty("isBanned") boolean isBanned,
                                 @JsonProperty("createdAt") Date createdAt,
                                 @JsonProperty("badge") Badge badge,
                                 @JsonProperty("social") Map<String, String> social,
                                 @JsonProperty("settings") Map<String, String> settings,
                                 @JsonProperty("activeSessions") List<ProfileSession> activeSessions) {
        // Only social, settings and activeSessions get defaults here. A null id, rev, verified or
        // badge is passed on and left for the value class's null checks to reject, which aborts
        // deserialization.
        return new AutoValue_Profile(id,
                rev,
                inviteStatus,
                verified,
                isBanned,
                createdAt,
                badge,
                social == null ? Collections.<String, String>emptyMap() : social,
                settings == null ? Collections.<String, String>emptyMap() : settings,
                activeSessions == null ? Collections.<ProfileSession>emptyList() : activeSessions);
    }

    @JsonProperty("id")
    public abstract String id();

    @JsonProperty("rev")
    public abstract String rev();

    @Nullable
    @JsonProperty("inviteStatus")
    public abstract String inviteStatus();

    @JsonProperty("verified")
    public abstract ProfileUtils.EmailVerified verified();

    @JsonProperty("isBanned")
    public abstract boolean isBanned();

    @Nullable
    @JsonProperty("createdAt")
    public abstract Date createdAt();

    @JsonProperty("badge")
    public abstract Badge badge();

    /**
     * Social network name to the profile's account (or link) in it.
     */
    @JsonProperty("social")
    public abstract Map<String, String> social();

    /**
     * Never null when built through create: an absent "settings" key becomes an empty map.
     */
    @JsonProperty("settings")
    public abstract Map<String, String> settings();

    /**
     * Never null when built through create: an absent list becomes empty, so callers can iterate
     * it directly.
     */
    @JsonProperty("activeSessions")
    public abstract List<ProfileSession> activeSessions();

    /**
     * A profile is complete once its badge carries a first name (set at sign up).
     */
    @JsonIgnore
    public boolean isComplete() {
        // Reaches the first name through badge and attrs, both of which are required non-null, so
        // only the name itself needs a null check.
        String firstName = badge().attrs().firstName();
        // Whitespace-only names fail the check. For example, "  " trims to "" and returns false,
        // while " Ann " trims to "Ann" and returns true.
        return firstName != null && !TextUtils.isEmpty(firstName.trim());
    }
}
