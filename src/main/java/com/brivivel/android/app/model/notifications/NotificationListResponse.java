/*
 * Holds one page of notifications read from JSON: the items, the cursor, and whether more pages
 * exist.
 */
package com.brivivel.android.app.model.notifications;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Collections;
import java.util.List;

/**
 * A page of notifications (result of {@code notify.fetch}); {@code cursor} fetches the next page.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class NotificationListResponse {

    public final List<Notification> items;
    public final String cursor;
    public final boolean hasNext;

    /**
     * The constructor keeps items as given, so only create and empty guarantee a non-null list.
     */
    public NotificationListResponse(List<Notification> items, String cursor, boolean hasNext) {
        this.items = items;
        this.cursor = cursor;
        this.hasNext = hasNext;
    }

    @JsonCreator
    public static NotificationListResponse create(@JsonProperty("items") List<Notification> items,
                                                  @JsonProperty("cursor") String cursor,
                                                  @JsonProperty("hasNext") boolean hasNext) {
        // A missing items array becomes an empty list, so callers can iterate without a null
        // check. cursor stays null when absent, and a missing hasNext reads as false because it is
        // a primitive.
        return new NotificationListResponse(
                items == null ? Collections.<Notification>emptyList() : items, cursor, hasNext);
    }

    /**
     * A page with no items, no cursor and no next page.
     */
    public static NotificationListResponse empty() {
        return new NotificationListResponse(Collections.<Notification>emptyList(), null, false);
    }
}
