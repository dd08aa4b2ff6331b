/*
 * Chooses the AppSettingsReducer handler for each action by its type string and passes that
 * handler the action's first value, cast to the type the handler expects.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.persistance.Persister;
import com.yheriatovych.reductor.Action;

public class AppSettingsReducerImpl extends AppSettings.AppSettingsReducer {
    @Override
    public AppSettings.State reduce(AppSettings.State state, Action action) {
        // On the first dispatch the state is null, so initialState is used and every handler gets
        // a non-null State.
        AppSettings.State next = (state == null) ? this.initialState() : state;
        switch (action.type) {
            // The rehydrate action carries the Persister as its first value. Action types not
            // listed here fall to the default case and leave the state unchanged.
            case "META_ACTION_REHYDRATE":
                return this.rehydrate(next, (Persister) action.getValue(0));
            case AppSettings.SettingsActions.UPDATED:
                return this.updated(next, (HubSettings) action.getValue(0));
            case AppSettings.SettingsActions.RELOAD:
                return this.reload(next);
            case AppSettings.SettingsActions.RELOAD_ERROR:
                return this.reloadError(next, (Throwable) action.getValue(0));
            default:
                return next;
        }
    }
}
