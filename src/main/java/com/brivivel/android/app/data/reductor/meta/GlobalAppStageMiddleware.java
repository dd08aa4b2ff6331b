/*
 * Middleware that fills in a missing app stage config after a rehydrate. Every action is first
 * passed on unchanged. Afterwards, the action may be a DISPATCH_TO_APPSTAGE that wraps a REHYDRATE
 * and has a null appName. If the addressed stage also exists without a loaded app config, the
 * config is loaded through the persister carried by the rehydrate action. A restore action is then
 * dispatched to the same stage.
 */
package com.brivivel.android.app.data.reductor.meta;

import com.brivivel.android.app.data.reductor.AppConfigs;
import com.brivivel.android.app.data.reductor.AppStageState;
import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.persistance.Persister;
import com.brivivel.android.app.persistance.StorageKeys;
import com.yheriatovych.reductor.Action;
import com.yheriatovych.reductor.Dispatcher;
import com.yheriatovych.reductor.Middleware;
import com.yheriatovych.reductor.Store;
import timber.log.Timber;
import com.yheriatovych.reductor.Actions;

/**
 * Restores the app stage configuration from assets when an app stage is rehydrated without a loaded config.
 */
public class GlobalAppStageMiddleware implements Middleware<GlobalAppState> {

    public static <T> GlobalAppStageMiddleware create() {
        return new GlobalAppStageMiddleware();
    }

    @Override
    public Dispatcher create(Store<GlobalAppState> store, final Dispatcher wrapped) {
        return action -> {
            // Dispatching first means the state read below already reflects the rehydrate.
            wrapped.dispatch(action);
            if (action instanceof Action) {
                final Action originalAction = (Action) action;
                if (GlobalAppActions.DISPATCH_TO_APPSTAGE.equals(originalAction.type)) {
                    final String eventId = (String) originalAction.getValue(0);
                    final String appName = (String) originalAction.getValue(1);
                    final Action rehydrateAction = (Action) originalAction.getValue(2);
                    // Only wrappers with a null appName are handled; the stage lookup below then
                    // uses that null appName as part of the key.
                    if (appName == null) {
                        if (GlobalAppActions.REHYDRATE.equals(rehydrateAction.type)) {
                            final AppStageState appStageState = store.getState().getAppStageState(eventId, appName);
                            // A missing stage or an already loaded config means there is nothing
                            // to restore.
                            if (appStageState != null && appStageState.configs().appConfig() == null) {
                                Persister persister = (Persister) rehydrateAction.getValue(0);
                                long t = System.currentTimeMillis();
                                // The load is timed so its duration can be logged at debug level.
                                AppStageConfig restoredHub = persister.load(StorageKeys.APP_STAGE_CONFIG_ORIGIN);
                                Timber.d("Hub snapshot restored from assets (time: %d ms)",
                                        new Object[]{System.currentTimeMillis() - t});
                                final AppConfigs.ConfigActions configActions = Actions.from(AppConfigs.ConfigActions.class);
                                final Action restoreConfig = configActions.restoreConfig(restoredHub);
                                // Sent to the next dispatcher, not back through this middleware,
                                // so the follow-up is not inspected here again; its inner action
                                // is a restore, not a REHYDRATE, in any case.
                                wrapped.dispatch(Actions.from(GlobalAppActions.class).dispatchToAppStage(eventId, appName, restoreConfig));
                            }
                        }
                    }
                }
            }
        };
    }
}
