package app.store.rx;

import com.brivivel.android.app.data.reductor.meta.GlobalAppState;

import app.state.Selector;

public final class StageStateSelectorA implements Selector {
    private final String stageKey;
    private final String stateKey;

    public StageStateSelectorA(String stageKey, String stateKey) {
        this.stageKey = stageKey;
        this.stateKey = stateKey;
    }

    @Override
    public Object apply(Object appState) {
        return ((GlobalAppState) appState).getAppStageState(stageKey, stateKey);
    }
}
