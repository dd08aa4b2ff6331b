/*
 * Describes what a badge shows, built either from JSON through create or in code through builder
 * and toBuilder. Both paths yield a non-null tags list: create swaps a null tags value for an
 * empty list, and builder presets it empty. name and firstName carry no @Nullable, so AutoValue
 * requires them, while the other text fields may be null.
 */
package com.brivivel.android.app.model.profile;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.brivivel.android.app.model.profile.tags.BadgeTag;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

import java.util.Collections;
import java.util.List;

/**
 * The attributes of a badge: name, picture, contact data, bio and tags.
 */
@AutoValue
@JsonIgnoreProperties(ignoreUnknown = true)
public abstract class BadgeAttributes implements Parcelable {

    /**
     * Presetting tags lets build() succeed when a caller never sets them. Callers must still set
     * name and firstName, or AutoValue's build() fails.
     */
    public static Builder builder() {
        return new AutoValue_BadgeAttributes.Builder()
                .tags(Collections.<BadgeTag>emptyList());
    }

    @JsonCreator
    public static BadgeAttributes create(@JsonProperty("name") String name,
                                         @JsonProperty("firstName") String firstName,
                                         @JsonProperty("lastName") String lastName,
                                         @JsonProperty("icon") String icon,
                                         @JsonProperty("company") String company,
                                         @JsonProperty("position") String position,
                                         @JsonProperty("phone") String phone,
                                         @JsonProperty("email") String email,
                                         @JsonProperty("website") String website,
                                         @JsonProperty("address") String address,
                                         @JsonProperty("bio") String bio,
                                         @JsonProperty("tags") List<BadgeTag> tags) {
        // A JSON body without tags, or with "tags": null, yields an empty list rather than null,
        // so readers of tags() need no null check.
        return new AutoValue_BadgeAttributes(name, firstName, lastName, icon, company, position,
                phone, email, website, address, bio,
                tags == null ? Collections.<BadgeTag>emptyList() : tags);
    }

    @JsonProperty("name")
    public abstract String name();

    /**
     * Profile.isComplete reads this field to decide whether sign up finished. It trims the value
     * there, so whitespace alone counts as missing.
     */
    @JsonProperty("firstName")
    public abstract String firstName();

    @Nullable
    @JsonProperty("lastName")
    public abstract String lastName();

    @Nullable
    @JsonProperty("icon")
    public abstract String icon();

    @Nullable
    @JsonProperty("company")
    public abstract String company();

    @Nullable
    @JsonProperty("position")
    public abstract String position();

    @Nullable
    @JsonProperty("phone")
    public abstract String phone();

    @Nullable
    @JsonProperty("email")
    public abstract String email();

    @Nullable
    @JsonProperty("website")
    public abstract String website();

    @Nullable
    @JsonProperty("address")
    public abstract String address();

    @Nullable
    @JsonProperty("bio")
    public abstract String bio();

    @JsonProperty("tags")
    public abstract List<BadgeTag> tags();

    /**
     * Returns a builder seeded with this instance's values, used to make a changed copy. The
     * original instance stays as it is.
     */
    public abstract Builder toBuilder();

    /**
     * Each setter returns the builder so calls can be chained, and build() enforces the
     * non-nullable properties.
     */
    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder name(String name);

        public abstract Builder firstName(String firstName);

        public abstract Builder lastName(String lastName);

        public abstract Builder icon(String icon);

        public abstract Builder company(String company);

        public abstract Builder position(String position);

        public abstract Builder phone(String phone);

        public abstract Builder email(String email);

        public abstract Builder website(String website);

        public abstract Builder address(String address);

        public abstract Builder bio(String bio);

        public abstract Builder tags(List<BadgeTag> tags);

        public abstract BadgeAttributes build();
    }
}
