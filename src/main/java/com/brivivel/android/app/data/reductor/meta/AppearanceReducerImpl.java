/*
 * Applies actions to AppearanceSettings.State, starting from initial() when the store passes null.
 * Rehydration reads the cached colors and appearance through the supplied Persister,
 * SET_COLORS_AND_APPEARANCE replaces both, and any other action leaves the state as is.
 */
package com.brivivel.android.app.data.reductor.meta;

import com.brivivel.android.app.model.config.Appearance;
import com.brivivel.android.app.persistance.Persister;
import com.yheriatovych.reductor.Action;

public class AppearanceReducerImpl extends AppearanceSettings.AppearanceReducer {
    @Override
    public AppearanceSettings.State reduce(AppearanceSettings.State state, Action action) {
        if (state == null) {
            state = initial();
        }

        switch (action.type) {
            case "META_ACTION_REHYDRATE":
                return rehydrate(state, (Persister) action.<Persister>getValue(0));
            case AppearanceSettings.AppearanceActions.SET_COLORS_AND_APPEARANCE:
                // The payload order matches AppearanceActions.setColors: colors at index 0,
                // appearance at index 1.
                return setColors(state, (AppearanceSettings.Colors) action.<AppearanceSettings.Colors>getValue(0), (Appearance) action.<Appearance>getValue(1));
            default:
                return state;
        }

    }

}
