package com.brivivel.android.app.model.timeline;

import com.brivivel.android.app.model.Hidden;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.timeline.attachment.Attachment;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

import java.util.Date;
import java.util.List;

/**
 * Content posted to an event's timeline: a text post or a photo. {@code type} names the kind.
 */
@JsonTypeInfo(
        use = JsonTypeInfo.Id.NAME,
        include = JsonTypeInfo.As.EXISTING_PROPERTY,
        property = "type",
        visible = true,
        defaultImpl = TimeLinePostContentEntry.class)
@JsonSubTypes({
        // A "type" matching neither name is read as a TimeLinePostContentEntry, the defaultImpl.
        // Because visible is true, the value also stays in the type field.
        @JsonSubTypes.Type(value = TimeLinePostContentEntry.class, name = TimeLinePostContentEntry.TYPE),
        @JsonSubTypes.Type(value = TimeLinePhotoContentEntry.class, name = TimeLinePhotoContentEntry.TYPE)
})
@JsonIgnoreProperties(ignoreUnknown = true)
public abstract class AbstractTimeLineContentEntry {

    @JsonProperty("id")
    public String id;

    /**
     * Server revision; {@code null} while the content is not delivered.
     */
    @JsonProperty("rev")
    public String rev;

    @JsonProperty("type")
    public String type;

    /**
     * Id of the event the content was posted in.
     */
    @JsonProperty("event")
    public String event;

    @JsonProperty("owner")
    public Attendee owner;

    @JsonProperty("hidden")
    public Hidden hidden;

    // isLiked and isReplied are primitives, so they read false when missing from the JSON.
    @JsonProperty("isLiked")
    public boolean isLiked;

    @JsonProperty("isReplied")
    public boolean isReplied;

    @JsonProperty("attachments")
    public List<Attachment> attachments;

    @JsonProperty("createdAt")
    public Date createdAt;

    @JsonProperty("updatedAt")
    public Date updatedAt;
}
