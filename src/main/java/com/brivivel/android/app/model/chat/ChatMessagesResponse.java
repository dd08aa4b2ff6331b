/*
 * Jackson-bound page of messages with its paging cursors and flags, all held in public final
 * fields. Deserialization goes through create: the class-level setting ignores unknown JSON
 * properties, and create replaces a missing or null items array with an empty list. The public
 * constructor stores its arguments unchanged, so only the factory guarantees a non-null items
 * list.
 */
package com.brivivel.android.app.model.chat;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Collections;
import java.util.List;

/**
 * A page of a conversation's messages. {@code nextPageCursor} fetches older messages
 * ({@code hasNext}), {@code prevPageCursor} newer ones ({@code hasPrev}).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ChatMessagesResponse {

    public final List<Message> items;
    /**
     * Neither cursor is checked for null, either here or in create.
     */
    public final String nextPageCursor;
    public final String prevPageCursor;
    public final boolean hasNext;
    public final boolean hasPrev;

    public ChatMessagesResponse(List<Message> items,
                                String nextPageCursor,
                                String prevPageCursor,
                                boolean hasNext,
                                boolean hasPrev) {
        this.items = items;
        this.nextPageCursor = nextPageCursor;
        this.prevPageCursor = prevPageCursor;
        this.hasNext = hasNext;
        this.hasPrev = hasPrev;
    }

    @JsonCreator
    public static ChatMessagesResponse create(@JsonProperty("items") List<Message> items,
                                              @JsonProperty("nextPageCursor") String nextPageCursor,
                                              @JsonProperty("prevPageCursor") String prevPageCursor,
                                              @JsonProperty("hasNext") boolean hasNext,
                                              @JsonProperty("hasPrev") boolean hasPrev) {
        // Collections.emptyList is immutable, so adding to the items of a page read from JSON that
        // had no items throws UnsupportedOperationException.
        return new ChatMessagesResponse(items == null ? Collections.<Message>emptyList() : items,
                nextPageCursor, prevPageCursor, hasNext, hasPrev);
    }
}
