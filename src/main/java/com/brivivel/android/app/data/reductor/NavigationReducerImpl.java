/*
 * Routes navigation actions by type to AppNavigation.NavigationReducer. It replaces a null state
 * with initialState() and returns the state unchanged for unmatched types.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.persistance.Persister;
import com.yheriatovych.reductor.Action;

public class NavigationReducerImpl extends AppNavigation.NavigationReducer {
    @Override
    public AppNavigation.State reduce(AppNavigation.State state, Action action) {
        state = state != null ? state : initialState();
        switch (action.type) {
            case "APP_NAVIGATION_ITEM_SELECTED":
                return updatedSelection(state, (String) action.getValue(0));
            case "APP_NAVIGATION_ITEMS_VISIBILITY_UPDATED":
                // The two Booleans are arguments 0 and 1 and are passed in that order, so the
                // creator must pack them the same way.
                return updatedItemsVisibility(state, (Boolean) action.getValue(0), (Boolean) action.getValue(1));
            case "META_ACTION_REHYDRATE":
                return rehydrate(state, (Persister) action.getValue(0));
        }
        return state;
    }
}
