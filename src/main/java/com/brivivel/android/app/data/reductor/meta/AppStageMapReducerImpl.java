/*
 * Reduces the map of per-stage AppStageState values keyed by string: it starts from initialState()
 * when the store passes null, and it hands the single meta action type to dispatchToEvent in the
 * parent. It returns the map unchanged for any other action.
 */
package com.brivivel.android.app.data.reductor.meta;

import com.brivivel.android.app.data.reductor.AppStageState;
import com.github.andrewoma.dexx.collection.Map;
import com.yheriatovych.reductor.Action;
import com.yheriatovych.reductor.Reducer;

public class AppStageMapReducerImpl extends AppStageMapReducer {

    public AppStageMapReducerImpl(Reducer<AppStageState> appStageStateReducer) {
        super(appStageStateReducer);
    }

    @Override
    public Map<String, AppStageState> reduce(Map<String, AppStageState> state, Action action) {

        if (state == null) {
            state = initialState();
        }

        switch (action.type) {
            case "META_ACTION_DISPATCH_TO_APPSTAGE":
                // The payload order is fixed: two strings first, then the Action to forward at
                // index 2. A payload of any other type fails these casts.
                return dispatchToEvent(state, (String) action.getValue(0), (String) action.getValue(1), (Action) action.getValue(2));
            default:
                return state;
        }

    }

}
