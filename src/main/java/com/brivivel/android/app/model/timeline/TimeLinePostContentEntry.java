/*
 * A text post entry, chosen for "post" and also used when an AbstractTimeLineContentEntry has an
 * unknown or missing type.
 */
package com.brivivel.android.app.model.timeline;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A text post on the timeline.
 */
public class TimeLinePostContentEntry extends AbstractTimeLineContentEntry {

    public static final String TYPE = "post";

    @JsonProperty("attrs")
    public PostAttrs attrs;

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class PostAttrs {

        @JsonProperty("text")
        public String text;
    }
}
