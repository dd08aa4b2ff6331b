/*
 * Base of the items in a timeline page: Jackson reads "type" to pick the class, building
 * QuickPollTimeLineItem for "poll" and TimeLineItem for any other or missing value. Because
 * visible is true, the type value is also stored in the type field.
 */
package com.brivivel.android.app.model.timeline;

import com.brivivel.android.app.data.Identifiable;
import com.brivivel.android.app.model.AttendeeActivityItem;
import com.brivivel.android.app.model.timeline.quickpoll.QuickPollTimeLineItem;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

/**
 * An item of the timeline list; {@code type} names the kind of its entry
 * ({@code "post"}, {@code "photo"}, {@code "poll"}).
 */
@JsonTypeInfo(
        use = JsonTypeInfo.Id.NAME,
        include = JsonTypeInfo.As.EXISTING_PROPERTY,
        property = "type",
        visible = true,
        defaultImpl = TimeLineItem.class)
@JsonSubTypes(@JsonSubTypes.Type(value = QuickPollTimeLineItem.class, name = QuickPollTimeLineItem.TYPE))
@JsonIgnoreProperties(ignoreUnknown = true)
public abstract class AbstractTimeLineContentItem implements AttendeeActivityItem, Identifiable {

    @JsonProperty("id")
    public String id;

    @JsonProperty("rev")
    public String rev;

    @JsonProperty("type")
    public String type;

    /**
     * Exposes id for Identifiable; it is null when the JSON had no "id".
     */
    @Override
    public String getId() {
        return id;
    }
}
