package com.brivivel.android.app.model.events;

import com.brivivel.android.app.model.ListResponse;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Collections;
import java.util.List;

/**
 * The user's events ({@code events.fetchPersonalized}): the events, whether some are hidden from the user,
 * and the ids of the featured events in their order.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class EventsListResponse extends ListResponse<Event> {
    /**
     * These public final fields are written and read through their annotations.
     */
    @JsonProperty("hasHidden")
    public final boolean hasHidden;
    @JsonProperty("featuredOrder")
    public final List<String> featuredOrder;

    /**
     * A missing hasHidden reads as false.
     */
    @JsonCreator
    public EventsListResponse(@JsonProperty("items") List<Event> items,
                              @JsonProperty("hasHidden") boolean hasHidden,
                              @JsonProperty("featuredOrder") List<String> featuredOrder) {
        super(items);
        this.hasHidden = hasHidden;
        // A missing featuredOrder becomes an immutable empty list, so the field is never null, but
        // callers cannot add to it.
        this.featuredOrder = featuredOrder == null ? Collections.<String>emptyList() : featuredOrder;
    }
}
