/*
 * Describes an organization read from JSON in one of three kinds. The "type" property both picks
 * the Jackson subtype and stays readable as an ordinary field. The abstract class declares the
 * JSON properties and maps them onto the app interfaces it implements: the id, feature id and type
 * pass straight through, company becomes the title, processedLevel the subtitle and the logo's URL
 * the icon. SimpleSponsor is the kind built for "sponsor" or for a missing type, and its creator
 * routes most raw values through JsonDefaults before building the immutable value. toBuilder,
 * typed through SponsorBuilder, gives a changed copy of any kind.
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
import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.annotation.JsonTypeName;
import com.google.auto.value.AutoValue;

import java.util.List;
import java.util.Map;

/**
 * An organization of a sponsors, partners or companies feature. The JSON "type" selects the kind:
 * "sponsor" ({@link SimpleSponsor}), "partner" ({@link Partner}), "company" ({@link Company}).
 * "level" holds the ids of its levels; {@link #processedLevel()} their names, set by the feature after parsing.
 */
@JsonTypeInfo(
        use = JsonTypeInfo.Id.NAME,
        include = JsonTypeInfo.As.EXISTING_PROPERTY,
        property = "type",
        visible = true,
        defaultImpl = Sponsor.SimpleSponsor.class)
@JsonSubTypes({
        // Because the type property is EXISTING_PROPERTY and visible, Jackson reads it to choose
        // the subclass and still passes it to the creator. A JSON object with no "type" falls back
        // to SimpleSponsor through defaultImpl.
        @JsonSubTypes.Type(value = Sponsor.SimpleSponsor.class, name = "sponsor"),
        @JsonSubTypes.Type(value = Partner.class, name = "partner"),
        @JsonSubTypes.Type(value = Company.class, name = "company")
})
public abstract class Sponsor implements Parcelable, HasPriority, GuideItem, Followable, AdsTarget, SearchableItem {

    @JsonProperty("id")
    public abstract String id();

    @JsonProperty("type")
    public abstract String type();

    // Returned unchanged by getPriority, which is how the HasPriority contract reads it.
    @JsonProperty("priority")
    public abstract Map<String, Double> priority();

    @JsonProperty("company")
    public abstract String company();

    @JsonProperty("website")
    public abstract String website();

    @JsonProperty("email")
    public abstract String email();

    @JsonProperty("phone")
    public abstract String phone();

    @JsonProperty("address")
    public abstract String address();

    @JsonProperty("profile")
    public abstract String profile();

    @JsonProperty("twitter")
    public abstract String twitter();

    @JsonProperty("facebook")
    public abstract String facebook();

    @JsonProperty("linkedin")
    public abstract String linkedin();

    @Nullable
    @JsonProperty("logo")
    public abstract Image logo();

    @JsonProperty("files")
    public abstract List<FileItem> files();

    @JsonProperty("featureId")
    public abstract String featureId();

    @JsonProperty("featureName")
    public abstract String featureName();

    @JsonProperty("level")
    public abstract List<String> level();

    @JsonProperty("processedLevel")
    public abstract String processedLevel();

    // Each kind narrows this return type to its own builder, as SimpleSponsor does. A copy can
    // then change any property, such as processedLevel, and build the same kind again.
    public abstract SponsorBuilder<?, ? extends Sponsor> toBuilder();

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

    // The company property doubles as the title the GuideItem contract asks for.
    @Override
    public String getTitle() {
        return company();
    }

    @Override
    public String getSubtitle() {
        return processedLevel();
    }

    // No third line of text is offered, so this returns null for every kind.
    @Override
    public String getSubsubtitle() {
        return null;
    }

    @Override
    public String getIconUrl() {
        // Logo is the one @Nullable property, so an organization without a logo yields a null icon
        // URL instead of a NullPointerException.
        return logo() == null ? null : logo().getURL();
    }

    // Every kind, partner and company included, reports the single sponsor follow type.
    @Override
    public FollowAttrs.FollowType getFollowType() {
        return FollowAttrs.FollowType.sponsor;
    }

    @Override
    public Map<String, Double> getPriority() {
        return priority();
    }

    /**
     * The setters shared by the builders of the sponsor kinds.
     */
    public interface SponsorBuilder<B extends SponsorBuilder<B, T>, T extends Sponsor> {
        /**
         * B is the builder's own type, so each setter returns the concrete builder and calls chain
         * without casts. T is the Sponsor kind that build() produces.
         */
        B id(String id);

        B type(String type);

        B priority(Map<String, Double> priority);

        B company(String company);

        B website(String website);

        B email(String email);

        B phone(String phone);

        B address(String address);

        B profile(String profile);

        B twitter(String twitter);

        B facebook(String facebook);

        B linkedin(String linkedin);

        B logo(Image logo);

        B files(List<FileItem> files);

        B featureId(String featureId);

        B featureName(String featureName);

        B level(List<String> level);

        B processedLevel(String processedLevel);

        /**
         * Returns T rather than the base Sponsor, so a SimpleSponsor builder yields a
         * SimpleSponsor.
         */
        T build();
    }

    /**
     * A sponsor of a sponsors feature.
     */
    @AutoValue
    @JsonTypeName("sponsor")
    @JsonIgnoreProperties(ignoreUnknown = true)
    public abstract static class SimpleSponsor extends Sponsor {

        /**
         * Jackson calls this creator with the JSON fields matched by name; any field absent from
         * the JSON arrives as null.
         */
        @JsonCreator
        public static SimpleSponsor create(@JsonProperty("id") String id,
                                           @JsonProperty("type") String type,
                                           @JsonProperty("priority") Map<String, Double> priority,
                                           @JsonProperty("company") String company,
                                           @JsonProperty("website") String website,
                                           @JsonProperty("email") String email,
                                           @JsonProperty("phone") String phone,
                                           @JsonProperty("address") String address,
                                           @JsonProperty("profile") String profile,
                                           @JsonProperty("twitter") String twitter,
                                           @JsonProperty("facebook") String facebook,
                                           @JsonProperty("linkedin") String linkedin,
                                           @JsonProperty("logo") Image logo,
                                           @JsonProperty("files") List<FileItem> files,
                                           @JsonProperty("featureId") String featureId,
                                           @JsonProperty("featureName") String featureName,
                                           @JsonProperty("level") List<String> level,
                                           @JsonProperty("processedLevel") String processedLevel) {
            // A missing type becomes "sponsor", so a SimpleSponsor chosen by defaultImpl still
            // reports its kind. id and logo pass through unchanged, and logo may stay null.
            // Priority, the strings, files and level each go through their JsonDefaults helper
            // before the value is built.
            return new AutoValue_Sponsor_SimpleSponsor(id, type == null ? "sponsor" : type,
                    JsonDefaults.priority(priority), JsonDefaults.string(company), JsonDefaults.string(website),
                    JsonDefaults.string(email), JsonDefaults.string(phone), JsonDefaults.string(address),
                    JsonDefaults.string(profile), JsonDefaults.string(twitter), JsonDefaults.string(facebook),
                    JsonDefaults.string(linkedin), logo, JsonDefaults.list(files), JsonDefaults.string(featureId),
                    JsonDefaults.string(featureName), JsonDefaults.uncategorized(level),
                    JsonDefaults.string(processedLevel));
        }

        /**
         * Narrows the base toBuilder to SimpleSponsor's own Builder, which the wildcard signature
         * in Sponsor allows.
         */
        @Override
        public abstract Builder toBuilder();

        /**
         * The body is empty because SponsorBuilder already declares every setter and build(), and
         * AutoValue implements them for this class.
         */
        @AutoValue.Builder
        public abstract static class Builder implements SponsorBuilder<Builder, SimpleSponsor> {
        }
    }
}
