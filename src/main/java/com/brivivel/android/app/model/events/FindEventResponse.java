/*
 * Turns a JSON lookup result into a fixed status enum plus the event, mapping the wire text to
 * FOUND, HIDDEN or NOT_FOUND.
 */
package com.brivivel.android.app.model.events;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public class FindEventResponse {

    public enum Status {FOUND, NOT_FOUND, HIDDEN}

    public final Status status;
    public final Event event;

    public FindEventResponse(Status status, Event event) {
        this.status = status;
        this.event = event;
    }

    @JsonCreator
    public static FindEventResponse create(
            @JsonProperty("status") String status,
            @JsonProperty("event") Event event) {
        // Matching is exact and case-sensitive: "found" and "hidden" map directly, and anything
        // else, such as "Found", becomes NOT_FOUND. A null status makes the switch throw
        // NullPointerException.
        switch(status) {
            case "found":
                return new FindEventResponse(Status.FOUND, event);
            case "hidden":
                return new FindEventResponse(Status.HIDDEN, event);
            default:
                return new FindEventResponse(Status.NOT_FOUND, event);
        }
    }
}
