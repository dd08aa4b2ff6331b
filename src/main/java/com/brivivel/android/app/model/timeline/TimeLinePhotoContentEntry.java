/*
 * A photo entry, chosen by Jackson when "type" is "photo"; attrs carries its url and title, and
 * other attrs properties are skipped.
 */
package com.brivivel.android.app.model.timeline;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A photo posted on the timeline, with its title.
 */
public class TimeLinePhotoContentEntry extends AbstractTimeLineContentEntry {

    public static final String TYPE = "photo";

    @JsonProperty("attrs")
    public PhotoAttrs attrs;

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class PhotoAttrs {

        @JsonProperty("url")
        public String url;

        @JsonProperty("title")
        public String title;
    }
}
