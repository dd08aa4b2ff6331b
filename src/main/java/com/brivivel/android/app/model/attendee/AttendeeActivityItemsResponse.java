/*
 * One page of an attendee's activity as read from JSON: the items, a cursor string and a hasNext
 * flag, held in public final fields. Jackson builds it through create, which swaps a missing items
 * list for an empty one. The public constructor stores whatever it is given.
 */
package com.brivivel.android.app.model.attendee;

import com.brivivel.android.app.model.AttendeeActivityItem;
import com.brivivel.android.app.model.timeline.TimeLineItem;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.Collections;
import java.util.List;

/**
 * A page of an attendee's activity (result of {@code activity.fetch}); {@code cursor} fetches the next page.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class AttendeeActivityItemsResponse {

    public final List<AttendeeActivityItem> items;
    public final String cursor;
    public final boolean hasNext;

    public AttendeeActivityItemsResponse(List<AttendeeActivityItem> items, String cursor, boolean hasNext) {
        this.items = items;
        this.cursor = cursor;
        this.hasNext = hasNext;
    }

    /**
     * contentAs makes Jackson build each element of items as a TimeLineItem, whatever the declared
     * element type.
     */
    @JsonCreator
    public static AttendeeActivityItemsResponse create(@JsonProperty("items") // the attendee's posts and photos
                                                       @JsonDeserialize(contentAs = TimeLineItem.class) List<AttendeeActivityItem> items,
                                                       @JsonProperty("cursor") String cursor,
                                                       @JsonProperty("hasNext") boolean hasNext) {
        // Only this path guards against null items. hasNext is false when the JSON omits it,
        // because a missing primitive takes its default.
        return new AttendeeActivityItemsResponse(
                items == null ? Collections.<AttendeeActivityItem>emptyList() : items, cursor, hasNext);
    }
}
