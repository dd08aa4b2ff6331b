/*
 * Routes the three access settings action types to the matching reducer methods and returns the
 * state unchanged for every other action.
 */
package com.brivivel.android.app.data.reductor.meta;

import com.brivivel.android.app.persistance.Persister;
import com.yheriatovych.reductor.Action;

public class AccessSettingsReducerImpl extends AccessSettings.AccessSettingsReducer {

    public AccessSettingsReducerImpl(Persister persister) {
        super(persister);
    }

    @Override
    public AccessSettings.State reduce(AccessSettings.State state, Action action) {
        // Reductor passes null before the first reduction, so the state is seeded from the
        // persisted cache here.
        if (state == null) {
            state = initialState();
        }

        switch (action.type) {
            case AccessSettings.SettingsActions.SET_ACCESS_HASH:
                // The hash is read from payload index 0, where setAccessHash puts it.
                return setAccessHash(state, (String) action.getValue(0));
            case AccessSettings.SettingsActions.ACCESS_GRANTED:
                return accessGranted(state);
            case AccessSettings.SettingsActions.ACCESS_DENIED:
                return accessDenied(state);
            default:
                // Unrelated actions return the same state instance.
                return state;
        }
    }
}
