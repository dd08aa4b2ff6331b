/*
 * Routes each action to the AppConfigs.ConfigReducer method that matches its type string, casting
 * the action's first argument to the type that method expects. A null state is replaced with
 * initialState() before dispatch, and any unmatched type returns the state unchanged.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.persistance.Persister;
import com.yheriatovych.reductor.Action;

public class ConfigReducerImpl extends AppConfigs.ConfigReducer {
    @Override
    public AppConfigs.State reduce(AppConfigs.State state, Action action) {
        state = state != null ? state : initialState();
        switch (action.type) {
            case "APP_CONFIG_RELOAD":
                // If the payload has the wrong type, this cast throws ClassCastException rather
                // than skipping the action.
                return reload(state, (String) action.getValue(0));
            case "APP_CONFIG_UPDATED":
                return updated(state, (AppStageConfig) action.getValue(0));
            case "APP_CONFIG_NOT_MODIFIED":
                return notModified(state);
            case "APP_CONFIG_RELOAD_ERROR":
                return reloadError(state, (Throwable) action.getValue(0));
            case "APP_CONFIG_RESTORE":
                return restoreConfig(state, (AppStageConfig) action.getValue(0));
            case "META_ACTION_REHYDRATE":
                // The Persister arrives as argument 0, the same layout the other reducers here
                // read for META_ACTION_REHYDRATE.
                return rehydrate(state, (Persister) action.getValue(0));

        }
        return state;
    }
}
