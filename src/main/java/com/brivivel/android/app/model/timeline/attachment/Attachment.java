/*
 * Base of the attachments of content and replies. Jackson reads "type" and builds Mention for
 * "mention"; no defaultImpl is set, so other type values have no class to map to.
 */
package com.brivivel.android.app.model.timeline.attachment;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

/**
 * Something attached to timeline content or a reply; {@code type} names the kind.
 */
@JsonTypeInfo(
        use = JsonTypeInfo.Id.NAME,
        include = JsonTypeInfo.As.EXISTING_PROPERTY,
        property = "type",
        visible = true)
@JsonSubTypes(@JsonSubTypes.Type(value = Mention.class, name = Mention.TYPE))
@JsonIgnoreProperties(ignoreUnknown = true)
public abstract class Attachment {

    @JsonProperty("type")
    public String type;
}
