package com.brivivel.android.app.model.briefcase;

import com.brivivel.android.app.model.Hidden;
import com.brivivel.android.app.model.briefcase.bookmarks.FollowBriefcase;
import com.brivivel.android.app.model.briefcase.bookmarks.NoteBriefcase;
import com.brivivel.android.app.model.briefcase.bookmarks.ScheduleBriefcase;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;

/**
 * A record the user keeps on the server (bookmarks, notes, ratings, hidden content, notification
 * read marks), synced with {@code briefcase.sync} / {@code briefcase.save}. The {@code type}
 * property names the kind of record; unknown kinds are read as {@link UnknownBriefcase}.
 *
 * @param <T> type of the record's {@code attrs}
 */
@JsonTypeInfo(
        use = JsonTypeInfo.Id.NAME,
        include = JsonTypeInfo.As.EXISTING_PROPERTY,
        property = "type",
        visible = true,
        defaultImpl = UnknownBriefcase.class)
@JsonSubTypes({
        // The type property picks the subclass by these names and stays visible, so it is also
        // read into type(). Names not listed fall back to UnknownBriefcase.
        @JsonSubTypes.Type(value = FollowBriefcase.class, name = FollowBriefcase.FOLLOW),
        @JsonSubTypes.Type(value = NoteBriefcase.class, name = NoteBriefcase.NOTE),
        @JsonSubTypes.Type(value = ScheduleBriefcase.class, name = ScheduleBriefcase.SCHEDULE),
        @JsonSubTypes.Type(value = RatingBriefcase.class, name = RatingBriefcase.TYPE),
        @JsonSubTypes.Type(value = ContentHideBriefcase.class, name = ContentHideBriefcase.TYPE),
        @JsonSubTypes.Type(value = AdsHideBriefcase.class, name = AdsHideBriefcase.TYPE),
        @JsonSubTypes.Type(value = NotificationReadBriefcase.class, name = NotificationReadBriefcase.TYPE),
        @JsonSubTypes.Type(value = NotificationClearBriefcase.class, name = NotificationClearBriefcase.TYPE)
})
@JsonIgnoreProperties(ignoreUnknown = true)
public abstract class Briefcase<T> {

    @JsonProperty("id")
    public abstract String id();

    /**
     * Server revision; empty for records not saved to the server yet.
     */
    @JsonProperty("rev")
    public abstract String rev();

    @JsonProperty("ownerId")
    public abstract String ownerId();

    @JsonProperty("type")
    public abstract String type();

    @JsonProperty("hidden")
    public abstract Hidden hidden();

    // For records made by initialize, this is the creation time in milliseconds since the epoch.
    @JsonProperty("timestamp")
    public abstract long timestamp();

    @JsonProperty("attrs")
    public abstract T attrs();

    // Subclasses narrow the builder type; for example, AdsHideBriefcase returns its own Builder.
    public abstract Builder<?, ? extends Briefcase> toBuilder();

    /**
     * A removed record (an unfollowed item, a deleted note) stays as a hidden one.
     */
    @JsonIgnore
    public boolean isBriefcaseHidden() {
        // True means the record was removed or never synced, not that it is missing.
        return hidden().status();
    }

    /**
     * Sets up a new local record: no revision and owner yet, created now; a record that is not
     * {@code synced} (set) is created hidden.
     */
    public static void initialize(Builder<?, ?> builder, boolean synced) {
        // Empty rev and ownerId mark a record that exists only locally. A record with synced false
        // starts hidden.
        builder.rev("")
                .ownerId("")
                .hidden(Hidden.shown().withStatus(!synced))
                .timestamp(System.currentTimeMillis());
    }

    /**
     * Setters common to the builders of all records; the JSON properties are read through them.
     */
    @JsonPOJOBuilder(withPrefix = "")
    @JsonIgnoreProperties(ignoreUnknown = true)
    public interface Builder<B extends Builder<B, C>, C extends Briefcase> {
        /**
         * Each setter returns B, the concrete builder, so calls chain without casts, as in
         * initialize.
         */
        B id(String id);

        B rev(String rev);

        B ownerId(String ownerId);

        B type(String type);

        B hidden(Hidden hidden);

        B timestamp(long timestamp);

        C build();
    }
}
