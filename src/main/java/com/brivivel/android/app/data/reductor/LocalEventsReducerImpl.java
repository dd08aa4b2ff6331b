/*
 * Routes local-event actions by type to BuilderEvents.LocalEventsReducer. It uses
 * LocalEventsState.empty() when the state is null and returns the state as-is for unmatched types.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.persistance.Persister;
import com.yheriatovych.reductor.Action;

import java.util.List;

public class LocalEventsReducerImpl extends BuilderEvents.LocalEventsReducer {
    @Override
    public BuilderEvents.LocalEventsState reduce(BuilderEvents.LocalEventsState state, Action action) {
        state = state != null ? state : BuilderEvents.LocalEventsState.empty();
        switch (action.type) {
            case "LOCAL_EVENTS_LOAD":
                return load(state);
            case "LOCAL_EVENTS_LOADED":
                // LOCAL_EVENTS_LOADED carries three values, read in order as a list, a Boolean and
                // a second list, and passed positionally to dataLoaded.
                return dataLoaded(state, (List) action.getValue(0), (Boolean) action.getValue(1), (List) action.getValue(2));
            case "LOCAL_EVENTS_LOAD_FAILED":
                return dataLoadFailed(state);
            case "META_ACTION_REHYDRATE":
                return rehydrate(state, (Persister) action.getValue(0));
            case "META_ACTION_CLEAR":
                // Like rehydrate, clear takes the Persister from argument 0.
                return clear(state, (Persister) action.getValue(0));
        }
        return state;
    }
}
