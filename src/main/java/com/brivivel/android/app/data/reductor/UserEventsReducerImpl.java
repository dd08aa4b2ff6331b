/*
 * Routes each action on the set of user event ids to the matching Events.UserEventsReducer step by
 * its type string.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.persistance.Persister;
import com.github.andrewoma.dexx.collection.Set;
import com.yheriatovych.reductor.Action;

public class UserEventsReducerImpl extends Events.UserEventsReducer {

    @Override
    public Set<String> reduce(Set<String> oldState, Action action) {
        Set<String> newState = oldState;
        // A null incoming state is replaced by initialState() before the switch.
        if (newState == null) {
            newState = initialState();
        }
        // Other types return the state unchanged. The first value must match its cast, a String
        // for add and a Persister otherwise.
        switch (action.type) {
            case "USER_EVENTS_ADD":
                newState = add(newState, (String) action.getValue(0));
                break;
            case "META_ACTION_CLEAR":
                newState = removeAll(newState, (Persister) action.getValue(0));
                break;
            case "META_ACTION_REHYDRATE":
                newState = rehydrate(newState, (Persister) action.getValue(0));
                break;
        }
        return newState;
    }
}
