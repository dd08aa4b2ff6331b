package com.brivivel.android.app.model.timeline;

import com.brivivel.android.app.model.timeline.quickpoll.QuickPollEntry;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

/**
 * A timeline item with its entry (a post, a photo or a poll); the item's {@code type} names the
 * kind of the entry.
 */
public class TimeLineItem<E> extends AbstractTimeLineContentItem {

    /**
     * The entry class comes from the item's sibling "type" value, not from E. E is unchecked, so
     * the declared parameter does not limit what is read.
     */
    @JsonProperty("entry")
    @JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.EXTERNAL_PROPERTY, property = "type")
    @JsonSubTypes({
            @JsonSubTypes.Type(value = TimeLinePostContentEntry.class, name = TimeLinePostContentEntry.TYPE),
            @JsonSubTypes.Type(value = TimeLinePhotoContentEntry.class, name = TimeLinePhotoContentEntry.TYPE),
            @JsonSubTypes.Type(value = QuickPollEntry.class, name = QuickPollEntry.TYPE)
    })
    public E entry;
}
