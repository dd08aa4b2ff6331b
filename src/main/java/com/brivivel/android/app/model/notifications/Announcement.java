/*
 * Maps an organizer announcement into an immutable value that fills the Notification role. The
 * announcement carries its JSON type, id, revision, optional event details and a nested entry.
 * create hands the JSON values to the AutoValue class, and jacksonModule exposes that class's
 * Jackson Module. The Notification getters read the same properties, and getTimeStamp chooses
 * between the entry's times.
 */
package com.brivivel.android.app.model.notifications;

import androidx.annotation.Nullable;

import com.brivivel.android.app.model.Hidden;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.Module;
import com.google.auto.value.AutoValue;

import org.threeten.bp.ZonedDateTime;

import java.util.Date;

/**
 * An announcement the organizers sent to the attendees.
 */
@AutoValue
@JsonIgnoreProperties(ignoreUnknown = true)
public abstract class Announcement implements Notification {

    /**
     * The type name under which Notification's JSON subtype list maps to this class.
     */
    public static final String TYPE = "announcement";

    @JsonCreator
    public static Announcement create(@JsonProperty("type") String type,
                                      @JsonProperty("id") String id,
                                      @JsonProperty("rev") String rev,
                                      @JsonProperty("event") String event,
                                      @JsonProperty("eventName") String eventName,
                                      @JsonProperty("eventIcon") String eventIcon,
                                      @JsonProperty("entry") AnnouncementEntry entry) {
        // Passes every JSON value through unchanged; no defaults are filled in for absent fields.
        return new AutoValue_Announcement(type, id, rev, event, eventName, eventIcon, entry);
    }

    public static Module jacksonModule() {
        return new AutoValue_Announcement.JacksonModule();
    }

    @JsonProperty("type")
    public abstract String type();

    @JsonProperty("id")
    public abstract String id();

    @JsonProperty("rev")
    public abstract String rev();

    @Nullable
    @JsonProperty("event")
    public abstract String event();

    @Nullable
    @JsonProperty("eventName")
    public abstract String eventName();

    @Nullable
    @JsonProperty("eventIcon")
    public abstract String eventIcon();

    @JsonProperty("entry")
    public abstract AnnouncementEntry entry();

    @JsonIgnore
    @Override
    public String getId() {
        return id();
    }

    @JsonIgnore
    @Override
    public String getEvent() {
        return event();
    }

    /**
     * The time the announcement was published, or created if it has no publishing time.
     */
    @JsonIgnore
    @Override
    public Date getTimeStamp() {
        // publishAt is the one @Nullable time. When it is set, it is converted through its Instant
        // to epoch milliseconds, so an instant 1500 ms after the epoch gives new Date(1500)
        // whatever its zone. Otherwise createdAt is returned as is.
        ZonedDateTime publishAt = entry().publishAt();
        if (publishAt != null) {
            return new Date(publishAt.toInstant().toEpochMilli());
        }
        return entry().createdAt();
    }

    @AutoValue
    @JsonIgnoreProperties(ignoreUnknown = true)
    public abstract static class AnnouncementEntry {

        @JsonCreator
        public static AnnouncementEntry create(@JsonProperty("text") String text,
                                               @JsonProperty("hidden") Hidden hidden,
                                               @JsonProperty("createdAt") Date createdAt,
                                               @JsonProperty("updatedAt") Date updatedAt,
                                               @JsonProperty("publishAt") ZonedDateTime publishAt) {
            // Like the outer creator, this passes every value through unchanged.
            return new AutoValue_Announcement_AnnouncementEntry(text, hidden, createdAt, updatedAt, publishAt);
        }

        @JsonProperty("text")
        public abstract String text();

        @JsonProperty("hidden")
        public abstract Hidden hidden();

        @JsonProperty("createdAt")
        public abstract Date createdAt();

        @JsonProperty("updatedAt")
        public abstract Date updatedAt();

        @Nullable
        @JsonProperty("publishAt")
        public abstract ZonedDateTime publishAt();
    }
}
