/*
 * Selects one stage state from the global app state, using the stage and state keys fixed at
 * construction.
 */
package app.store.rx;

import com.brivivel.android.app.data.reductor.meta.GlobalAppState;
import com.yheriatovych.reductor.Function;

public final class StageStateSelectorA implements Function {
    private final String stageKey;
    private final String stateKey;

    public StageStateSelectorA(String stageKey, String stateKey) {
        this.stageKey = stageKey;
        this.stateKey = stateKey;
    }

    @Override
    public Object apply(Object appState) {
        // Any state that is not a GlobalAppState throws ClassCastException here.
        return ((GlobalAppState) appState).getAppStageState(stageKey, stateKey);
    }
}
