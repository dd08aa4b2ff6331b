/*
 * A deferred save: it holds a persister and a stage config from construction, and each call writes
 * that config under the stage config storage key.
 */
package app.store.rx;

import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.persistance.Persister;
import com.brivivel.android.app.persistance.StorageKeys;

import rx.functions.Action0;

public final class SaveAppStageConfig implements Action0 {
    private final Persister persister;
    private final AppStageConfig config;

    public SaveAppStageConfig(Persister persister, AppStageConfig config) {
        this.persister = persister;
        this.config = config;
    }

    @Override
    public void call() {
        persister.save(StorageKeys.APP_STAGE_CONFIG, config);
    }
}
