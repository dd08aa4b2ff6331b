/*
 * Entry point for like stories: Jackson builds them through create, and jacksonModule exposes the
 * nested module for registration with an ObjectMapper. TYPE holds the type string for likes, but
 * create never compares the incoming type with it.
 */
package com.brivivel.android.app.model.attendee;

import com.brivivel.android.app.model.timeline.TimelineDetails;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.Module;
import com.google.auto.value.AutoValue;

/**
 * Story telling that the user's content was liked.
 */
@AutoValue
public abstract class LikeStory extends AbstractStory<TimelineDetails.Like> {

    public static final String TYPE = "like";

    @JsonCreator
    public static LikeStory create(@JsonProperty("id") String id,
                                   @JsonProperty("rev") String rev,
                                   @JsonProperty("type") String type,
                                   @JsonProperty("eventName") String eventName,
                                   @JsonProperty("eventIcon") String eventIcon,
                                   @JsonProperty("entry") StoryEntry<TimelineDetails.Like> entry) {
        return new AutoValue_LikeStory(id, rev, type, eventName, eventIcon, entry);
    }

    /**
     * Returns a new AutoValue_LikeStory.JacksonModule instance on every call.
     */
    public static Module jacksonModule() {
        return new AutoValue_LikeStory.JacksonModule();
    }
}
