/*
 * Describes an exhibitor built from JSON by create. It fills in a missing type, passes most
 * strings and the lists through JsonDefaults, and turns the group list into categories through
 * JsonDefaults.uncategorized. withFeature copies an exhibitor into a feature's context with its
 * feature id, feature name and group name. The get methods map its fields onto the guide, follow,
 * ads and search interfaces: company as the title, booth as the subtitle and groupName as the
 * third line.
 */
package com.brivivel.android.app.model.features.items;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.brivivel.android.app.data.Followable;
import com.brivivel.android.app.data.GuideItem;
import com.brivivel.android.app.model.ads.AdsTarget;
import com.brivivel.android.app.model.briefcase.bookmarks.FollowAttrs;
import com.brivivel.android.app.model.features.HasPriority;
import com.brivivel.android.app.model.features.base.JsonDefaults;
import com.brivivel.android.app.model.image.Image;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

import java.util.List;
import java.util.Map;

/**
 * An exhibitor of an exhibitors feature; "group" holds the ids of its categories, {@link #groupName()}
 * their names, set by the feature after parsing.
 */
@AutoValue
@JsonIgnoreProperties(ignoreUnknown = true)
public abstract class Exhibitor implements Parcelable, HasPriority, GuideItem, Followable, AdsTarget, SearchableItem {

    @JsonCreator
    public static Exhibitor create(@JsonProperty("id") String id,
                                   @JsonProperty("type") String type,
                                   @JsonProperty("profile") String profile,
                                   @JsonProperty("phone") String phone,
                                   @JsonProperty("address") String address,
                                   @JsonProperty("booth") String booth,
                                   @JsonProperty("website") String website,
                                   @JsonProperty("email") String email,
                                   @JsonProperty("company") String company,
                                   @JsonProperty("twitter") String twitter,
                                   @JsonProperty("facebook") String facebook,
                                   @JsonProperty("linkedin") String linkedin,
                                   @JsonProperty("logo") Image logo,
                                   @JsonProperty("files") List<FileItem> files,
                                   @JsonProperty("priority") Map<String, Double> priority,
                                   @JsonProperty("featureId") String featureId,
                                   @JsonProperty("featureName") String featureName,
                                   @JsonProperty("group") List<String> group,
                                   @JsonProperty("groupName") String groupName) {
        // id and logo are passed through unchanged, so logo may be null. A missing or null "type"
        // becomes "exhibitor". The argument order is the one the AutoValue_Exhibitor constructor
        // expects and must match withFeature.
        return new AutoValue_Exhibitor(id, type == null ? "exhibitor" : type, JsonDefaults.string(profile),
                JsonDefaults.string(phone), JsonDefaults.string(address), JsonDefaults.string(booth),
                JsonDefaults.string(website), JsonDefaults.string(email), JsonDefaults.string(company),
                JsonDefaults.string(twitter), JsonDefaults.string(facebook), JsonDefaults.string(linkedin), logo,
                JsonDefaults.list(files), JsonDefaults.priority(priority), JsonDefaults.string(featureId),
                JsonDefaults.string(featureName), JsonDefaults.uncategorized(group), JsonDefaults.string(groupName));
    }

    @JsonProperty("id")
    public abstract String id();

    @JsonProperty("type")
    public abstract String type();

    @JsonProperty("profile")
    public abstract String profile();

    @JsonProperty("phone")
    public abstract String phone();

    @JsonProperty("address")
    public abstract String address();

    @JsonProperty("booth")
    public abstract String booth();

    @JsonProperty("website")
    public abstract String website();

    @JsonProperty("email")
    public abstract String email();

    @JsonProperty("company")
    public abstract String company();

    @JsonProperty("twitter")
    public abstract String twitter();

    @JsonProperty("facebook")
    public abstract String facebook();

    @JsonProperty("linkedin")
    public abstract String linkedin();

    /**
     * Marked Nullable because create stores the JSON value as is and a missing logo stays null;
     * getIconUrl checks for that.
     */
    @Nullable
    @JsonProperty("logo")
    public abstract Image logo();

    @JsonProperty("files")
    public abstract List<FileItem> files();

    @JsonProperty("priority")
    public abstract Map<String, Double> priority();

    @JsonProperty("featureId")
    public abstract String featureId();

    @JsonProperty("featureName")
    public abstract String featureName();

    /**
     * group holds the category ids read from JSON; groupName is usually filled in later through
     * withFeature.
     */
    @JsonProperty("group")
    public abstract List<String> group();

    @JsonProperty("groupName")
    public abstract String groupName();

    /**
     * This exhibitor as a part of the given feature.
     */
    public Exhibitor withFeature(String featureId, String featureName, String groupName) {
        // Returns a copy with only featureId, featureName and groupName replaced; group and every
        // other field are kept, and this instance is not changed. The new values skip the
        // JsonDefaults step that create applies.
        return new AutoValue_Exhibitor(id(), type(), profile(), phone(), address(), booth(), website(), email(),
                company(), twitter(), facebook(), linkedin(), logo(), files(), priority(), featureId, featureName,
                group(), groupName);
    }

    @Override
    public String getId() {
        return id();
    }

    @Override
    public String getFeatureId() {
        return featureId();
    }

    @Override
    public String getType() {
        return type();
    }

    /**
     * The list title is the company name, not the id or the profile.
     */
    @Override
    public String getTitle() {
        return company();
    }

    @Override
    public String getSubtitle() {
        return booth();
    }

    @Override
    public String getSubsubtitle() {
        return groupName();
    }

    /**
     * Gives null when there is no logo instead of failing; otherwise returns the logo's URL.
     */
    @Override
    public String getIconUrl() {
        return logo() == null ? null : logo().getURL();
    }

    @Override
    public FollowAttrs.FollowType getFollowType() {
        // Every exhibitor reports the same follow type, whatever its type field holds.
        return FollowAttrs.FollowType.exhibitor;
    }

    @Override
    public Map<String, Double> getPriority() {
        return priority();
    }
}
