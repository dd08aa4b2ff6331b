package com.brivivel.android.app.model.attendee;

import androidx.annotation.Nullable;

import com.brivivel.android.app.model.notifications.Notification;
import com.brivivel.android.app.model.timeline.TimelineDetails;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Date;

/**
 * A notification telling about activity on the user's timeline content: a like, a mention or a reply.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public abstract class AbstractStory<T extends TimelineDetails.LikeOrReply> implements Notification {

    @JsonProperty("id")
    public abstract String id();

    @JsonProperty("rev")
    public abstract String rev();

    @JsonProperty("type")
    public abstract String type();

    @Nullable
    @JsonProperty("eventName")
    public abstract String eventName();

    @Nullable
    @JsonProperty("eventIcon")
    public abstract String eventIcon();

    @JsonProperty("entry")
    public abstract StoryEntry<T> entry();

    @JsonIgnore
    @Override
    public String getId() {
        // The notification id is the story's own id, not the id of its entry.
        return id();
    }

    /**
     * The event of the timeline content the story is about.
     */
    @JsonIgnore
    @Override
    public String getEvent() {
        // The event comes from the target timeline content, not from this story's eventName, which
        // may be null.
        return entry().target().event;
    }

    @JsonIgnore
    @Override
    public Date getTimeStamp() {
        // The notification time is when the like, reply or mention was made (the entry's
        // createdAt).
        return entry().createdAt();
    }
}
