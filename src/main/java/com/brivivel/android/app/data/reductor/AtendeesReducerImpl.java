package com.brivivel.android.app.data.reductor;

import com.yheriatovych.reductor.Action;

public class AtendeesReducerImpl extends Attendees.AtendeesReducer {
    @Override
    public Attendees.State reduce(Attendees.State state, Action action) {
        Attendees.State next = (state == null) ? Attendees.AtendeesReducer.initialState() : state;
        switch (action.a) {
            case "ATTENDEES_RELOAD":
                return this.reload(next);
            case "ATTENDEES_RELOAD_ERROR":
                return this.reloadFailed(next, action.a(0));
            case "ATTENDEES_UPDATED":
                return this.loaded(next, action.a(0), action.a(1));
            case "ATTENDEES_FILTERS_LOADED":
                return this.filtersLoaded(next, action.a(0));
            case "ATTENDEES_LOAD_MORE":
                return this.loadMore(next);
            case "ATTENDEES_LOAD_MORE_ERROR":
                return this.loadMoreFailed(next, action.a(0));
            case "ATTENDEES_SET_SORTING":
                return this.setSorting(next, action.a(0));
            case "ATTENDEES_RESTORE_FROM_CACHE":
                return this.restoreFromCache(
                        next, action.a(0), action.a(1), action.a(2), action.a(3));
            case "ATTENDEES_SET_SELECTION":
                return this.setSelection(next, action.a(0));
            default:
                return next;
        }
    }
}
