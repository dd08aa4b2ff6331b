package com.brivivel.android.app.model.timeline.attachment;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A mention of an attendee ({@code id}) in a text, at {@code offset}, {@code length} characters long.
 */
public class Mention extends Attachment {

    public static final String TYPE = "mention";

    @JsonProperty("id")
    public String id;

    @JsonProperty("name")
    public String name;

    @JsonProperty("offset")
    public int offset;

    @JsonProperty("length")
    public int length;

    /**
     * Setting type here makes a Mention built in code carry "mention" when serialized.
     */
    public Mention() {
        type = TYPE;
    }
}
