/*
 * Reads the app stage configuration from its store cursor. It dispatches a reload when the data is
 * missing or stale. configsUpdates judges staleness from the view state before returning the
 * cursor stream. reload puts the hash of the config already held into the reload action.
 */
package com.brivivel.android.app.providers.datasets;

import com.brivivel.android.app.data.reductor.AppConfigs;
import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.yheriatovych.reductor.Cursor;
import com.yheriatovych.reductor.Dispatcher;

import rx.Observable;

/**
 * Provider for {@link AppConfigs} dataset
 */
public class AppConfigsProvider {

    /**
     * In milliseconds, so 30000 is 30 seconds.
     */
    public static final long DELAY_BETWEEN_MODIFICATION_CHECK = 30000L;

    public final Dispatcher dispatcher;
    public final Cursor<AppConfigs.State> appConfigsCursor;

    public AppConfigsProvider(Dispatcher dispatcher, Cursor<AppConfigs.State> appConfigsCursor) {
        this.dispatcher = dispatcher;
        this.appConfigsCursor = appConfigsCursor;
    }

    public Observable<AppStageConfig> appStageConfigUpdates() {
        return configsUpdates()
                .map(AppConfigs.State::appConfig)
                .filter(RxUtils.notNull);
    }

    public Observable<AppConfigs.State> configsUpdates() {
        final AppConfigs.State currentState = appConfigsCursor.getState();
        final AppConfigs.ViewState viewState = currentState.viewState();
        // Reloads when there is no data, or when the last not-modified check is more than 30 s
        // old, but never while a load is running. For example, with data present, a check 10 s ago
        // gives no reload and a check 31 s ago does.
        if (((!viewState.hasData() || System.currentTimeMillis() - viewState.lastNotModifiedCheck() > DELAY_BETWEEN_MODIFICATION_CHECK)
                && !viewState.loading())) {
            reload();
        }

        return RxUtils.asObservable(appConfigsCursor);
    }

    public AppStageConfig getAppStageConfig() {
        return appConfigsCursor.getState().appConfig();
    }

    public void reload() {
        // "0" is sent while no config is held; otherwise the held config's hash is sent as a
        // decimal string.
        String hash = "0";
        AppStageConfig config = appConfigsCursor.getState().appConfig();
        if (config != null) {
            hash = Long.toString(config.hash());
        }
        dispatcher.dispatch(AppConfigs.actions.reload(hash));
    }

    public Observable<AppConfigs.ViewState> viewState() {
        // distinctUntilChanged drops view states equal to the previous one, so unrelated config
        // changes emit nothing here.
        return RxUtils.asObservable(appConfigsCursor)
                .map(appConfigsState -> appConfigsState.viewState())
                .distinctUntilChanged();
    }
}
