/*
 * Keeps the event timeline as a persisted list and pages it by cursor. applyAction records in
 * appending whether the request is a refresh (no cursor) or a page fetch. reduce then runs on that
 * request's response and reads the flag to choose how to combine the items and whether to take a
 * new cursor. loadMore feeds nextCursor back into update, and hasMore reports whether a cursor is
 * left.
 */
package com.brivivel.android.app.providers.datasets;

import android.content.SharedPreferences;
import android.os.Handler;

import com.brivivel.android.app.dagger.AppStageScope;
import com.brivivel.android.app.model.timeline.AbstractTimeLineContentItem;
import com.brivivel.android.app.model.timeline.TimeLineResponse;
import com.brivivel.android.app.providers.ItemStreamer;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

/**
 * The timeline of the event ({@code timeline.fetch}), newest first. {@link #update()} fetches the
 * new items, {@link #loadMore()} the page after the oldest one.
 */
@AppStageScope
public class TimelineReactiveDataset
        extends ReactivePersistentDataset<List<AbstractTimeLineContentItem>, String, TimeLineResponse> {
    public static final String TIMELINE = "timeline";

    public final ItemStreamer<AbstractTimeLineContentItem, TimeLineResponse> timelineStreamer;

    /**
     * Cursor of the page after the oldest loaded one, {@code null} when there is none.
     */
    public volatile String nextCursor;
    /**
     * Written by applyAction and read by reduce, so reduce must follow the applyAction of the same
     * request.
     */
    public volatile boolean appending;

    public TimelineReactiveDataset(RpcApi rpcApi,
                                   SharedPreferences preferences,
                                   ObjectMapper objectMapper,
                                   Handler handler) {
        // The Jackson type for an ArrayList of timeline items is handed to the superclass together
        // with the preference key and the mapper.
        super(TIMELINE,
                preferences,
                objectMapper.getTypeFactory().constructCollectionType(
                        ArrayList.class, AbstractTimeLineContentItem.class),
                objectMapper,
                handler);
        timelineStreamer = new ItemStreamer<>(rpcApi::timelineFetch);
    }

    /**
     * @param cursor {@code null} for the newest items, otherwise the page to append
     */
    @Override
    public Observable<TimeLineResponse> applyAction(List<AbstractTimeLineContentItem> prev, String cursor) {
        appending = cursor != null;
        return timelineStreamer.applyAction(prev, cursor, cursor == null ? null : 1);
    }

    @Override
    public List<AbstractTimeLineContentItem> reduce(List<AbstractTimeLineContentItem> prev,
                                                    TimeLineResponse response) {
        // A refresh of a list that already has items keeps the cursor, because the oldest loaded
        // page has not moved. Example: with 20 items and cursor c2, update() leaves c2. loadMore()
        // then fetches after c2 and takes the response's cursor, or null when hasNext is false.
        if (appending || prev == null || prev.isEmpty()) {
            nextCursor = response.hasNext ? response.cursor : null;
        }
        if (appending) {
            // The previous items are already at the front of the appended list, so merge gets no
            // separate previous list.
            return ItemStreamer.merge(null, appendTo(prev, response.items));
        }
        return ItemStreamer.merge(prev, response.items);
    }

    private static List<AbstractTimeLineContentItem> appendTo(List<AbstractTimeLineContentItem> prev,
                                                             List<AbstractTimeLineContentItem> items) {
        final List<AbstractTimeLineContentItem> all = new ArrayList<>();
        if (prev != null) {
            all.addAll(prev);
        }
        all.addAll(items);
        return all;
    }

    public boolean hasMore() {
        return nextCursor != null;
    }

    public Observable<List<AbstractTimeLineContentItem>> loadMore() {
        // Read once into a local so the null check and the request see the same value of the
        // volatile field.
        final String cursor = nextCursor;
        if (cursor == null) {
            // With no cursor left, this completes at once without emitting and without a request.
            return Observable.empty();
        }
        return update(cursor);
    }
}
