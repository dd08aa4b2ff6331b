/*
 * One logged-in device session of a profile, read from JSON through create. name, token and
 * platform must be present or construction throws. latestActivity may be null.
 */
package com.brivivel.android.app.model.profile;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

import java.util.Date;

/**
 * A device session in which the profile is logged in.
 */
@AutoValue
@JsonIgnoreProperties(ignoreUnknown = true)
public abstract class ProfileSession implements Parcelable {

    /**
     * Passes all five values through unchanged, with no defaults, unlike Profile.create.
     */
    @JsonCreator
    public static ProfileSession create(@JsonProperty("current") boolean current,
                                        @JsonProperty("name") String name,
                                        @JsonProperty("token") String token,
                                        @JsonProperty("platform") String platform,
                                        @JsonProperty("latestActivity") Date latestActivity) {
        return new AutoValue_ProfileSession(current, name, token, platform, latestActivity);
    }

    @JsonProperty("current")
    public abstract boolean current();

    @JsonProperty("name")
    public abstract String name();

    @JsonProperty("token")
    public abstract String token();

    @JsonProperty("platform")
    public abstract String platform();

    /**
     * Null when the JSON has no activity time. equals and hashCode both handle that case.
     */
    @Nullable
    @JsonProperty("latestActivity")
    public abstract Date latestActivity();
}
