package com.brivivel.android.app.mvp.events;

import android.util.Pair;

import com.brivivel.android.app.model.events.Event;

import java.util.List;

import rx.functions.Func1;

/**
 * Pairs a filtered events list with the query it was filtered by.
 */
public final class PairWithQuery implements Func1<List<Event>, Pair<List<Event>, String>> {
    private final String query;

    public PairWithQuery(String query) {
        this.query = query;
    }

    @Override
    public Pair<List<Event>, String> call(List<Event> events) {
        return Pair.create(events, query);
    }
}
