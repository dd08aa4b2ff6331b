/*
 * One page of timeline items with its paging cursor and hasNext flag. Jackson builds it through
 * create, which turns a null or missing items list into an immutable empty list.
 */
package com.brivivel.android.app.model.timeline;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Collections;
import java.util.List;

/**
 * A page of the timeline (result of {@code timeline.fetch}); {@code cursor} fetches the next page.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TimeLineResponse {

    public final List<AbstractTimeLineContentItem> items;
    public final String cursor;
    public final boolean hasNext;

    /**
     * Unlike create, this constructor stores items as given, so a null passed here stays null.
     */
    public TimeLineResponse(List<AbstractTimeLineContentItem> items, String cursor, boolean hasNext) {
        this.items = items;
        this.cursor = cursor;
        this.hasNext = hasNext;
    }

    @JsonCreator
    public static TimeLineResponse create(@JsonProperty("items") List<AbstractTimeLineContentItem> items,
                                          @JsonProperty("cursor") String cursor,
                                          @JsonProperty("hasNext") boolean hasNext) {
        return new TimeLineResponse(
                items == null ? Collections.<AbstractTimeLineContentItem>emptyList() : items, cursor, hasNext);
    }
}
