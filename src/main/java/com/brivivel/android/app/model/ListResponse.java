/*
 * Wraps the "items" array of a response. Subclasses fix T so that Jackson knows the element type.
 */
package com.brivivel.android.app.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Collections;
import java.util.List;

/**
 * A plain list result of an RPC call: {@code {"items": [...]}}.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ListResponse<T> {
    @JsonProperty("items")
    public final List<T> items;

    @JsonCreator
    public ListResponse(@JsonProperty("items") List<T> items) {
        // A missing or null "items" becomes an empty list, so items is never null.
        this.items = items == null ? Collections.<T>emptyList() : items;
    }

    @Override
    public String toString() {
        // Uses the runtime class name, so a subclass prints as, for example,
        // "AdsListResponse{items=[...]}".
        return getClass().getSimpleName() + "{items=" + items + "}";
    }
}
