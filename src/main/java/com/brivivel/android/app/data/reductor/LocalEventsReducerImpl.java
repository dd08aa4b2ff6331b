package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.persistance.Persister;
import com.yheriatovych.reductor.Action;

import java.util.List;

public class LocalEventsReducerImpl extends BuilderEvents.LocalEventsReducer {
    @Override
    public BuilderEvents.LocalEventsState reduce(BuilderEvents.LocalEventsState state, Action action) {
        state = state != null ? state : BuilderEvents.LocalEventsState.empty();
        switch (action.a) {
            case "LOCAL_EVENTS_LOAD":
                return load(state);
            case "LOCAL_EVENTS_LOADED":
                return dataLoaded(state, (List) action.a(0), (Boolean) action.a(1), (List) action.a(2));
            case "LOCAL_EVENTS_LOAD_FAILED":
                return dataLoadFailed(state);
            case "META_ACTION_REHYDRATE":
                return rehydrate(state, (Persister) action.a(0));
            case "META_ACTION_CLEAR":
                return clear(state, (Persister) action.a(0));
        }
        return state;
    }
}
