/*
 * Routes each action to the matching UserAttendee.StateReducer step by its type string, taking the
 * payload from the action's first value.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.persistance.Persister;
import com.yheriatovych.reductor.Action;

public class StateReducerImpl extends UserAttendee.StateReducer {

    @Override
    public UserAttendee.State reduce(UserAttendee.State oldState, Action action) {
        UserAttendee.State newState = oldState;
        // A null incoming state, as on the first dispatch, is replaced by initial() before any
        // case runs.
        if (newState == null) {
            newState = initial();
        }
        // Unknown types fall through and return the state unchanged. A payload of the wrong type
        // fails its cast with ClassCastException.
        switch (action.type) {
            case UserAttendee.ActionsCreator.UPDATE:
                newState = update(newState, (Attendee) action.getValue(0));
                break;
            case UserAttendee.ActionsCreator.RELOAD:
                newState = reload(newState);
                break;
            case UserAttendee.ActionsCreator.ERROR:
                newState = error(newState, (Throwable) action.getValue(0));
                break;
            case "META_ACTION_CLEAR":
                newState = clear(newState, (Persister) action.getValue(0));
                break;
            case "META_ACTION_REHYDRATE":
                newState = rehydrate(newState, (Persister) action.getValue(0));
                break;
        }
        return newState;
    }
}
