/*
 * Keeps the timeline's quick polls, fetched with rpcApi.pollsForTimeline, as a list stored under
 * timeline_polls. Each update replaces the list with the server's, but carries over the vote time
 * of polls already voted on locally. updateItem puts a single changed poll into the list without a
 * backend call. Both paths end in the base class's setData, which publishes and stores the list.
 */
package com.brivivel.android.app.providers.datasets;

import com.brivivel.android.app.dagger.AppStageScope;
import android.content.SharedPreferences;
import android.os.Handler;

import com.brivivel.android.app.model.PollsListResponse;
import com.brivivel.android.app.model.timeline.quickpoll.QuickPollTimeLineItem;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

/**
 * The quick polls shown on the timeline ({@code poll.linkedToTimeline}).
 */
@AppStageScope
public class TimelinePollsReactiveDataset
        extends ReactivePersistentDataset<List<QuickPollTimeLineItem>, Void, PollsListResponse> {
    public static final String TIMELINE_POLLS = "timeline_polls";

    public final RpcApi rpcApi;

    public TimelinePollsReactiveDataset(SharedPreferences preferences,
                                        ObjectMapper objectMapper,
                                        Handler handler,
                                        RpcApi rpcApi) {
        // The collection type tells Jackson to read the stored JSON back as an ArrayList of
        // QuickPollTimeLineItem.
        super(TIMELINE_POLLS,
                preferences,
                objectMapper.getTypeFactory().constructCollectionType(
                        ArrayList.class, QuickPollTimeLineItem.class),
                objectMapper,
                handler);
        this.rpcApi = rpcApi;
    }

    @Override
    public Observable<PollsListResponse> applyAction(List<QuickPollTimeLineItem> prev, Void param) {
        return rpcApi.pollsForTimeline().toObservable();
    }

    @Override
    public List<QuickPollTimeLineItem> reduce(List<QuickPollTimeLineItem> prev, PollsListResponse response) {
        // keep the local state (just voted) of the polls the user answered in this session
        final List<QuickPollTimeLineItem> items = new ArrayList<>(response.items);
        // For each fetched poll, an older poll with the same id, an entry on both sides and a
        // positive votedAt passes its votedAt on, so old 1700 and new 0 gives 1700. A positive old
        // value also overwrites a positive new one. The fetched entries are changed in place.
        if (prev != null) {
            for (int i = 0; i < items.size(); i++) {
                final QuickPollTimeLineItem item = items.get(i);
                for (QuickPollTimeLineItem old : prev) {
                    if (old.id != null && old.id.equals(item.id)
                            && old.entry != null && item.entry != null && old.entry.votedAt > 0) {
                        item.entry.votedAt = old.entry.votedAt;
                    }
                }
            }
        }
        return items;
    }

    /**
     * Replaces the poll with the same id (after the user voted).
     */
    public synchronized void updateItem(QuickPollTimeLineItem pollItem) {
        // Works on a copy, so the list the subject holds is not modified and subscribers receive a
        // new list. The method is synchronized on the same object as update's reduce step, so the
        // two cannot interleave.
        final List<QuickPollTimeLineItem> items = getData() == null
                ? new ArrayList<>()
                : new ArrayList<>(getData());
        boolean replaced = false;
        for (int i = 0; i < items.size(); i++) {
            // Every entry with the same id is replaced, not just the first. A poll with a null id
            // matches nothing and is appended.
            if (items.get(i).id != null && items.get(i).id.equals(pollItem.id)) {
                items.set(i, pollItem);
                replaced = true;
            }
        }
        if (!replaced) {
            items.add(pollItem);
        }
        // setData emits the new list and writes it to shared preferences.
        setData(items);
    }
}
