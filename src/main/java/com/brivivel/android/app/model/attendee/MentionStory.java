/*
 * Entry point for mention stories: Jackson builds them through create, and jacksonModule exposes
 * the nested module for registration with an ObjectMapper. TYPE holds the type string for
 * mentions, but create never compares the incoming type with it.
 */
package com.brivivel.android.app.model.attendee;

import com.brivivel.android.app.model.timeline.TimelineDetails;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.Module;
import com.google.auto.value.AutoValue;

/**
 * Story telling that the user was mentioned in a reply.
 */
@AutoValue
public abstract class MentionStory extends AbstractStory<TimelineDetails.Reply> {

    public static final String TYPE = "mention";

    @JsonCreator
    public static MentionStory create(@JsonProperty("id") String id,
                                      @JsonProperty("rev") String rev,
                                      @JsonProperty("type") String type,
                                      @JsonProperty("eventName") String eventName,
                                      @JsonProperty("eventIcon") String eventIcon,
                                      @JsonProperty("entry") StoryEntry<TimelineDetails.Reply> entry) {
        return new AutoValue_MentionStory(id, rev, type, eventName, eventIcon, entry);
    }

    /**
     * Returns a new AutoValue_MentionStory.JacksonModule instance on every call.
     */
    public static Module jacksonModule() {
        return new AutoValue_MentionStory.JacksonModule();
    }
}
