/*
 * Holds the attributes of a scheduled session, which Jackson reads through create from the event,
 * session and reminder properties. It also exposes event through the BookmarkAttrs type.
 */
package com.brivivel.android.app.model.briefcase.bookmarks;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

/**
 * Attributes of a scheduled (favourite) session: the session and its reminder.
 */
@AutoValue
@JsonIgnoreProperties(ignoreUnknown = true)
public abstract class ScheduleAttrs extends BookmarkBriefcase.BookmarkAttrs {

    @JsonCreator
    public static ScheduleAttrs create(@JsonProperty("event") String eventId,
                                       @JsonProperty("session") String sessionId,
                                       @JsonProperty("reminder") int reminder) {
        return new AutoValue_ScheduleAttrs(eventId, sessionId, reminder);
    }

    /**
     * Overrides the event accessor of BookmarkAttrs and binds it to the event property, which
     * create receives as eventId.
     */
    @Override
    @JsonProperty("event")
    public abstract String event();

    @JsonProperty("session")
    public abstract String session();

    @JsonProperty("reminder")
    public abstract int reminder();
}
