/*
 * Defines the shared shape of a person item, parsed from JSON into one of several AutoValue
 * subtypes chosen by the type property, with SimpleSpeaker as the fallback. The abstract accessors
 * fix the property set and its order, which the subtype factories and the generated builders all
 * follow. The display methods derive a guide item view from these properties: the full name as
 * title, position and company as subtitles, the photo URL as icon, and speaker as the follow type.
 * SpeakerBuilder gives every subtype builder the same setters, so code can edit any speaker kind
 * through toBuilder.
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
 * A person of a speakers, staff or team feature. The JSON "type" selects the kind:
 * "speaker" ({@link SimpleSpeaker}), "member" ({@link Member}), "team-member" ({@link TeamMember}).
 * "scheduleSessions" holds the ids of the person's sessions, "group" the ids of the person's groups.
 */
@JsonTypeInfo(
        use = JsonTypeInfo.Id.NAME,
        include = JsonTypeInfo.As.EXISTING_PROPERTY,
        property = "type",
        visible = true,
        defaultImpl = Speaker.SimpleSpeaker.class)
@JsonSubTypes({
        // EXISTING_PROPERTY with visible set keeps type as an ordinary field, so the creators
        // still receive it. A JSON object with no type, or with a type not listed here, is read as
        // a SimpleSpeaker.
        @JsonSubTypes.Type(value = Speaker.SimpleSpeaker.class, name = "speaker"),
        @JsonSubTypes.Type(value = Member.class, name = "member"),
        @JsonSubTypes.Type(value = TeamMember.class, name = "team-member")
})
public abstract class Speaker implements Parcelable, HasPriority, GuideItem, Followable, AdsTarget, SearchableItem {

    // Accessor order matters, because AutoValue builds each subtype's constructor from the
    // properties in declaration order. The create methods of SimpleSpeaker and Member pass their
    // arguments in exactly this sequence.
    @JsonProperty("priority")
    public abstract Map<String, Double> priority();

    @JsonProperty("position")
    public abstract String position();

    @JsonProperty("phone")
    public abstract String phone();

    @JsonProperty("type")
    public abstract String type();

    @JsonProperty("id")
    public abstract String id();

    @JsonProperty("firstName")
    public abstract String firstName();

    @JsonProperty("lastName")
    public abstract String lastName();

    @JsonProperty("email")
    public abstract String email();

    @JsonProperty("description")
    public abstract String description();

    @JsonProperty("company")
    public abstract String company();

    @JsonProperty("twitter")
    public abstract String twitter();

    @JsonProperty("facebook")
    public abstract String facebook();

    @JsonProperty("linkedin")
    public abstract String linkedin();

    // This is the only property allowed to be null, so getIconUrl checks it before reading its
    // URL.
    @Nullable
    @JsonProperty("photo")
    public abstract Image photo();

    @JsonProperty("scheduleSessions")
    public abstract List<String> scheduleSessions();

    @JsonProperty("files")
    public abstract List<FileItem> files();

    @JsonProperty("featureId")
    public abstract String featureId();

    @JsonProperty("featureName")
    public abstract String featureName();

    @JsonProperty("groupName")
    public abstract String groupName();

    @JsonProperty("group")
    public abstract List<String> group();

    // Each subtype narrows this to its own Builder, so a caller holding a Speaker gets a builder
    // that still builds the same concrete kind.
    public abstract SpeakerBuilder<?, ? extends Speaker> toBuilder();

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

    @Override
    public String getTitle() {
        // Joins the two names with a space and trims, so a missing part leaves no stray space: a
        // first name "Ana" with an empty last name gives "Ana".
        return String.format("%s %s", firstName(), lastName()).trim();
    }

    @Override
    public String getSubtitle() {
        return position();
    }

    @Override
    public String getSubsubtitle() {
        return company();
    }

    @Override
    public String getIconUrl() {
        // Null when there is no photo; otherwise the URL that the Image reports.
        return photo() == null ? null : photo().getURL();
    }

    @Override
    public FollowAttrs.FollowType getFollowType() {
        return FollowAttrs.FollowType.speaker;
    }

    @Override
    public Map<String, Double> getPriority() {
        return priority();
    }

    /**
     * The setters shared by the builders of the speaker kinds.
     */
    public interface SpeakerBuilder<B extends SpeakerBuilder<B, T>, T extends Speaker> {
        /**
         * The self type B lets each setter return the concrete builder, so a chain such as
         * toBuilder().firstName(...).lastName(...).build() keeps the subtype without casts.
         */
        B priority(Map<String, Double> priority);

        B position(String position);

        B phone(String phone);

        B type(String type);

        B id(String id);

        B firstName(String firstName);

        B lastName(String lastName);

        B email(String email);

        B description(String description);

        B company(String company);

        B twitter(String twitter);

        B facebook(String facebook);

        B linkedin(String linkedin);

        B photo(Image photo);

        B scheduleSessions(List<String> scheduleSessions);

        B files(List<FileItem> files);

        B featureId(String featureId);

        B featureName(String featureName);

        B groupName(String groupName);

        B group(List<String> group);

        T build();
    }

    /**
     * A speaker of a speakers feature.
     */
    @AutoValue
    @JsonTypeName("speaker")
    @JsonIgnoreProperties(ignoreUnknown = true)
    public abstract static class SimpleSpeaker extends Speaker {

        @JsonCreator
        public static SimpleSpeaker create(@JsonProperty("priority") Map<String, Double> priority,
                                           @JsonProperty("position") String position,
                                           @JsonProperty("phone") String phone,
                                           @JsonProperty("type") String type,
                                           @JsonProperty("id") String id,
                                           @JsonProperty("firstName") String firstName,
                                           @JsonProperty("lastName") String lastName,
                                           @JsonProperty("email") String email,
                                           @JsonProperty("description") String description,
                                           @JsonProperty("company") String company,
                                           @JsonProperty("twitter") String twitter,
                                           @JsonProperty("facebook") String facebook,
                                           @JsonProperty("linkedin") String linkedin,
                                           @JsonProperty("photo") Image photo,
                                           @JsonProperty("scheduleSessions") List<String> scheduleSessions,
                                           @JsonProperty("files") List<FileItem> files,
                                           @JsonProperty("featureId") String featureId,
                                           @JsonProperty("featureName") String featureName,
                                           @JsonProperty("groupName") String groupName,
                                           @JsonProperty("group") List<String> group) {
            // A missing type becomes "speaker". The other strings and lists pass through
            // JsonDefaults and the group ids through JsonDefaults.uncategorized. id and photo are
            // stored as given, so a null id makes the AutoValue constructor throw.
            return new AutoValue_Speaker_SimpleSpeaker(JsonDefaults.priority(priority),
                    JsonDefaults.string(position), JsonDefaults.string(phone), type == null ? "speaker" : type, id,
                    JsonDefaults.string(firstName), JsonDefaults.string(lastName), JsonDefaults.string(email),
                    JsonDefaults.string(description), JsonDefaults.string(company), JsonDefaults.string(twitter),
                    JsonDefaults.string(facebook), JsonDefaults.string(linkedin), photo,
                    JsonDefaults.list(scheduleSessions), JsonDefaults.list(files), JsonDefaults.string(featureId),
                    JsonDefaults.string(featureName), JsonDefaults.string(groupName),
                    JsonDefaults.uncategorized(group));
        }

        /**
         * Redeclared so the builder is a SimpleSpeaker.Builder and rebuilding keeps the
         * SimpleSpeaker kind.
         */
        @Override
        public abstract Builder toBuilder();

        /**
         * AutoValue generates the SpeakerBuilder setters and the build method for this otherwise
         * empty class.
         */
        @AutoValue.Builder
        public abstract static class Builder implements SpeakerBuilder<Builder, SimpleSpeaker> {
        }
    }
}
