/*
 * Routes each attendee action to the matching AtendeesReducer method by type string, substituting
 * the static initialState for a null state and returning the state unchanged for any other type.
 * Payload values are read by position and cast to the types each method expects.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.attendee.AttendeeAvailableFilters;
import com.brivivel.android.app.model.attendee.AttendeesConfig;
import com.brivivel.android.app.persistance.Persister;
import com.yheriatovych.reductor.Action;

public class AtendeesReducerImpl extends Attendees.AtendeesReducer {
    @Override
    public Attendees.State reduce(Attendees.State state, Action action) {
        Attendees.State next = (state == null) ? Attendees.AtendeesReducer.initialState() : state;
        switch (action.type) {
            case "ATTENDEES_RELOAD":
                return this.reload(next);
            case "ATTENDEES_RELOAD_ERROR":
                return this.reloadFailed(next, (Throwable) action.getValue(0));
            case "ATTENDEES_UPDATED":
                // UPDATED carries the attendee list as value 0 and a String as value 1; a payload
                // of another type fails here with ClassCastException.
                return this.loaded(next, (com.github.andrewoma.dexx.collection.List<Attendee>) action.getValue(0), (String) action.getValue(1));
            case "ATTENDEES_FILTERS_LOADED":
                return this.filtersLoaded(next, (AttendeeAvailableFilters) action.getValue(0));
            case "ATTENDEES_LOAD_MORE":
                return this.loadMore(next);
            case "ATTENDEES_LOAD_MORE_ERROR":
                return this.loadMoreFailed(next, (Throwable) action.getValue(0));
            case "ATTENDEES_SET_SORTING":
                return this.setSorting(next, (AttendeesConfig.Sorting) action.getValue(0));
            case "ATTENDEES_RESTORE_FROM_CACHE":
                // Cache restore needs four values in this order: attendee list, String, sorting
                // and available filters.
                return this.restoreFromCache(
                        next, (com.github.andrewoma.dexx.collection.List<Attendee>) action.getValue(0), (String) action.getValue(1),
                        (AttendeesConfig.Sorting) action.getValue(2), (AttendeeAvailableFilters) action.getValue(3));
            case "ATTENDEES_SET_SELECTION":
                return this.setSelection(next, (Attendees.Selection) action.getValue(0));
            default:
                return next;
        }
    }
}
