/*
 * Keeps one AppStageState per key in a persistent dexx Map and forwards an action to the per-stage
 * reducer for a single key. The key is built from the organization and app ids, and each update
 * returns a new map.
 */
package com.brivivel.android.app.data.reductor.meta;

import com.brivivel.android.app.data.reductor.AppStageState;
import com.brivivel.android.app.utils.Utils;
import com.github.andrewoma.dexx.collection.Map;
import com.github.andrewoma.dexx.collection.Pair;
import com.yheriatovych.reductor.Action;
import com.yheriatovych.reductor.Reducer;
import com.github.andrewoma.dexx.collection.Maps;

public abstract class AppStageMapReducer implements Reducer<Map<String, AppStageState>> {

    public static AppStageMapReducer create(Reducer<AppStageState> appStateReducer) {
        return new AppStageMapReducerImpl(appStateReducer);
    }

    /**
     * The pair array is empty, so the loop never runs and the result is always an empty map.
     */
    public static Map<String, AppStageState> initialState() {
        Pair[] pairs = new Pair[0];
        Map map = Maps.of();
        for (Pair pair : pairs) {
            map = map.put(pair.component1(), pair.component2());
        }
        return map;
    }

    /**
     * Reduces the state of one entry; dispatchToEvent applies it to the entry selected by key.
     */
    public final Reducer<AppStageState> appStateReducer;

    public AppStageMapReducer(Reducer<AppStageState> appStateReducer) {
        this.appStateReducer = appStateReducer;
    }

    /**
     * An absent key gives null, which is passed to the stage reducer as the previous state. The
     * result is put back under the same key, in a new map, since put on a dexx Map leaves the old
     * map unchanged.
     */
    public Map<String, AppStageState> dispatchToEvent(Map<String, AppStageState> state, String orgId, String appId, Action action) {
        String key = Utils.extractAppEventKey(orgId, appId);
        AppStageState appStageState = state.get(key);
        appStageState = appStateReducer.reduce(appStageState, action);
        return state.put(key, appStageState);
    }
}
