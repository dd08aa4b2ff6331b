package com.brivivel.android.app.model.timeline;

import com.brivivel.android.app.model.Hidden;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.timeline.attachment.Attachment;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * A timeline post or photo with its thread (result of {@code content.post.fetchThread} /
 * {@code content.photo.fetchThread}): its likes and replies. {@code attrs} carries the content's
 * {@code text}, or the photo's {@code title} and {@code url}.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TimelineDetails {

    @JsonProperty("id")
    public String id;

    @JsonProperty("rev")
    public String rev;

    @JsonProperty("type")
    public String type;

    @JsonProperty("owner")
    public Attendee owner;

    /**
     * This is a flat string map: posts fill "text", and photos fill "title" and "url".
     */
    @JsonProperty("attrs")
    public Map<String, String> attrs;

    @JsonProperty("hidden")
    public Hidden hidden;

    /**
     * isLiked and isReplied are false when the JSON omits them.
     */
    @JsonProperty("isLiked")
    public boolean isLiked;

    @JsonProperty("isReplied")
    public boolean isReplied;

    @JsonProperty("attachments")
    public List<Attachment> attachments;

    /**
     * likes and replies stay null when absent from the JSON.
     */
    @JsonProperty("likes")
    public List<Like> likes;

    @JsonProperty("replies")
    public List<Reply> replies;

    @JsonProperty("createdAt")
    public Date createdAt;

    /**
     * What can be done to timeline content: a like or a reply.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public abstract static class LikeOrReply {

        @JsonProperty("id")
        public String id;

        @JsonProperty("createdAt")
        public Date createdAt;
    }

    /**
     * Like and Reply carry no type id; each list takes its class from its declared element type.
     */
    public static class Like extends LikeOrReply {

        @JsonProperty("owner")
        public Attendee owner;
    }

    /**
     * Unlike a Like, a reply names its author only by ownerId, not by a full Attendee.
     */
    public static class Reply extends LikeOrReply {

        @JsonProperty("rev")
        public String rev;

        /**
         * Id of the attendee who replied.
         */
        @JsonProperty("ownerId")
        public String ownerId;

        @JsonProperty("text")
        public String text;

        @JsonProperty("attachments")
        public List<Attachment> attachments;
    }
}
