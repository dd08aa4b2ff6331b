/*
 * Models a sponsored post read from JSON. create is the Jackson entry point, and the nested
 * AdAttrs, Entities, ScheduledAt, Publish and MoveToTop values are read from the matching
 * sub-objects before being passed in. The required keys are "type", "id" and "target"; the other
 * parts may be absent. Several creators replace a missing value with an empty default (caption,
 * the raw target node, the move-to-top list), so those accessors return non-null. Publish is a
 * plain class with hand-written equality; the others are AutoValue types.
 */
package com.brivivel.android.app.model.ads;

import androidx.annotation.Nullable;

import com.brivivel.android.app.model.Hidden;
import com.brivivel.android.app.model.image.Image;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.Module;
import com.fasterxml.jackson.databind.node.NullNode;
import com.google.auto.value.AutoValue;

import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * A sponsored post (ad) of the timeline, pointing at a target (speaker, sponsor, exhibitor).
 */
@AutoValue
@JsonIgnoreProperties(ignoreUnknown = true)
public abstract class Advertisement {

    /**
     * Binds parameters by key. "target" maps to targetId, while the resolved target object is held
     * in entities. Under Jackson's defaults a missing targetPlaceholderIcon arrives as 0.
     */
    @JsonCreator
    public static Advertisement create(@JsonProperty("type") String type,
                                       @JsonProperty("id") String id,
                                       @JsonProperty("rev") String rev,
                                       @JsonProperty("target") String targetId,
                                       @JsonProperty("attrs") AdAttrs attrs,
                                       @JsonProperty("hidden") Hidden hidden,
                                       @JsonProperty("createdAt") Date createdAt,
                                       @JsonProperty("entities") Entities entities,
                                       @JsonProperty("scheduledAt") ScheduledAt scheduledAt,
                                       @JsonProperty("publish") Publish publish,
                                       @JsonProperty("moveTop") MoveToTop moveTop,
                                       @JsonProperty("targetPlaceholderIcon") int targetPlaceholderIcon) {
        // Arguments are passed in constructor order. Swapping two of the same type, such as type
        // and id, would compile and silently mix the values.
        return new AutoValue_Advertisement(type, id, rev, targetId, attrs, hidden, createdAt, entities,
                scheduledAt, publish, moveTop, targetPlaceholderIcon);
    }

    /**
     * Returns a new Jackson Module for Advertisement on each call.
     */
    public static Module jacksonModule() {
        return new AutoValue_Advertisement.JacksonModule();
    }

    /**
     * Required: together with id and targetId it is checked for null when the value is built.
     */
    @JsonProperty("type")
    public abstract String type();

    @JsonProperty("id")
    public abstract String id();

    @Nullable
    @JsonProperty("rev")
    public abstract String rev();

    /**
     * Id of the target object.
     */
    @JsonProperty("target")
    public abstract String targetId();

    @Nullable
    @JsonProperty("attrs")
    public abstract AdAttrs attrs();

    @Nullable
    @JsonProperty("hidden")
    public abstract Hidden hidden();

    @Nullable
    @JsonProperty("createdAt")
    public abstract Date createdAt();

    @Nullable
    @JsonProperty("entities")
    public abstract Entities entities();

    @Nullable
    @JsonProperty("scheduledAt")
    public abstract ScheduledAt scheduledAt();

    @Nullable
    @JsonProperty("publish")
    public abstract Publish publish();

    @Nullable
    @JsonProperty("moveTop")
    public abstract MoveToTop moveTop();

    /**
     * Drawable resource of the placeholder of the target's icon.
     */
    @JsonProperty("targetPlaceholderIcon")
    public abstract int targetPlaceholderIcon();

    /**
     * The content of the post: text, link or file, button, images, Play store app, linked session.
     */
    @AutoValue
    @JsonIgnoreProperties(ignoreUnknown = true)
    public abstract static class AdAttrs {

        /**
         * Builds the post body. Only caption gets a default; every other field may stay null.
         */
        @JsonCreator
        public static AdAttrs create(@JsonProperty("url") String url,
                                     @JsonProperty("fileurl") String fileurl,
                                     @JsonProperty("caption") String caption,
                                     @JsonProperty("button") String button,
                                     @JsonProperty("image") Image image,
                                     @JsonProperty("images") List<Image> images,
                                     @JsonProperty("googlePlay") String googlePlay,
                                     @JsonProperty("session") String sessionId) {
            // A missing or null caption becomes "", so caption() is never null and callers can
            // test caption().isEmpty() without a null check.
            return new AutoValue_Advertisement_AdAttrs(url, fileurl, caption == null ? "" : caption, button, image,
                    images, googlePlay, sessionId);
        }

        @Nullable
        @JsonProperty("url")
        public abstract String url();

        @Nullable
        @JsonProperty("fileurl")
        public abstract String fileurl();

        @JsonProperty("caption")
        public abstract String caption();

        @Nullable
        @JsonProperty("button")
        public abstract String button();

        @Nullable
        @JsonProperty("image")
        public abstract Image image();

        /**
         * May be null, and is independent of the single image; the two are not merged here.
         */
        @Nullable
        @JsonProperty("images")
        public abstract List<Image> images();

        @Nullable
        @JsonProperty("googlePlay")
        public abstract String googlePlay();

        @Nullable
        @JsonProperty("session")
        public abstract String sessionId();
    }

    /**
     * The target as sent ("target", any JSON) and as resolved by the client ("real-target").
     */
    @AutoValue
    @JsonIgnoreProperties(ignoreUnknown = true)
    public abstract static class Entities {

        /**
         * "real-target" is read polymorphically as an AdsTarget chosen by its "type", while
         * "target" is kept as raw JSON of any shape.
         */
        @JsonCreator
        public static Entities create(@JsonProperty("real-target") AdsTarget target,
                                      @JsonProperty("target") JsonNode defaultTargetNode) {
            // A missing "target" is stored as NullNode, so defaultTargetNode() returns a node
            // whose isNull() is true rather than null.
            return new AutoValue_Advertisement_Entities(target,
                    defaultTargetNode == null ? NullNode.getInstance() : defaultTargetNode);
        }

        @Nullable
        @JsonProperty("real-target")
        public abstract AdsTarget target();

        @JsonProperty("target")
        public abstract JsonNode defaultTargetNode();
    }

    /**
     * When the post is scheduled: its time zone and ISO 8601 time.
     */
    @AutoValue
    @JsonIgnoreProperties(ignoreUnknown = true)
    public abstract static class ScheduledAt {

        @JsonCreator
        public static ScheduledAt create(@JsonProperty("timezone") String timezone,
                                         @JsonProperty("iso8601") Date time) {
            return new AutoValue_Advertisement_ScheduledAt(timezone, time);
        }

        @JsonProperty("timezone")
        public abstract String timezone();

        @JsonProperty("iso8601")
        public abstract Date time();
    }

    /**
     * When the post was published: its time zone and ISO 8601 time.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Publish {
        /**
         * Unlike in ScheduledAt, both fields may be null; nothing is checked.
         */
        @JsonProperty("timezone")
        public final String timezone;
        @JsonProperty("iso8601")
        public final Date time;

        @JsonCreator
        public Publish(@JsonProperty("timezone") String timezone,
                       @JsonProperty("iso8601") Date time) {
            this.timezone = timezone;
            this.time = time;
        }

        /**
         * Compares by value so that Advertisement.equals, which calls publish.equals, compares two
         * publish blocks by content.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof Publish)) {
                return false;
            }
            Publish that = (Publish) o;
            return (timezone == null ? that.timezone == null : timezone.equals(that.timezone))
                    && (time == null ? that.time == null : time.equals(that.time));
        }

        @Override
        public int hashCode() {
            // Computes 31 times the time zone's hash plus the time's hash, with nulls counting 0;
            // for example, both null gives 0.
            return 31 * (timezone == null ? 0 : timezone.hashCode()) + (time == null ? 0 : time.hashCode());
        }

        @Override
        public String toString() {
            return "Publish{timezone=" + timezone + ", time=" + time + "}";
        }
    }

    /**
     * The times at which the post moves to the top of the timeline.
     */
    @AutoValue
    @JsonIgnoreProperties(ignoreUnknown = true)
    public abstract static class MoveToTop {

        /**
         * A missing or null "at" becomes an empty list, so dates() is never null and an empty list
         * means there are no move-to-top times.
         */
        @JsonCreator
        public static MoveToTop create(@JsonProperty("at") List<Date> dates) {
            return new AutoValue_Advertisement_MoveToTop(dates == null ? Collections.<Date>emptyList() : dates);
        }

        @JsonProperty("at")
        public abstract List<Date> dates();
    }
}
