/*
 * Exposes hub settings from the app settings cursor. It dispatches a load only when no data is
 * held and none is in flight. Setting an access code stores a hash of it in the access settings
 * and then triggers a reload through AppConfigsProvider, which links access codes to the config
 * data.
 */
package com.brivivel.android.app.providers.datasets;

import com.brivivel.android.app.data.reductor.AppSettings;
import com.brivivel.android.app.data.reductor.meta.AccessSettings;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.yheriatovych.reductor.Cursor;
import com.yheriatovych.reductor.Dispatcher;

import rx.Observable;

/**
 * Provider for {@link AppSettings} cursor
 */
public class AppSettingsProvider {

    public final Dispatcher dispatcher;
    public final Cursor<AppSettings.State> appSettingsCursor;
    public final AppConfigsProvider appConfigsProvider;

    public AppSettingsProvider(Dispatcher dispatcher,
                               Cursor<AppSettings.State> appSettingsCursor,
                               AppConfigsProvider appConfigsProvider) {
        this.dispatcher = dispatcher;
        this.appSettingsCursor = appSettingsCursor;
        this.appConfigsProvider = appConfigsProvider;
    }

    public HubSettings getHubSettings() {
        return appSettingsCursor.getState().settings();
    }

    /**
     * Null settings are filtered out, so nothing is emitted until settings have been loaded.
     */
    public Observable<HubSettings> hubSettingsUpdates() {
        return settingsUpdates()
                .map(AppSettings.State::settings)
                .filter(RxUtils.notNull);
    }

    public void reload() {
        dispatcher.dispatch(AppSettings.actions.reload());
    }

    /**
     * Set passed code to metadata and then reload app config (actually redownload app config)
     * <p>
     * If passed null -- code will be reset
     */
    public void setAccessCode(String accessCode) {
        // Only the result of Utils.hashAccessCode is dispatched, never the raw code, and null
        // passes through unchanged.
        String hash = accessCode != null ? Utils.hashAccessCode(accessCode) : null;
        dispatcher.dispatch(AccessSettings.actions.setAccessHash(hash));
        // Dispatched after the access hash action, so the config reload action follows the new
        // hash in dispatch order.
        appConfigsProvider.reload();
    }

    public Observable<AppSettings.State> settingsUpdates() {
        final AppSettings.State currentState = appSettingsCursor.getState();
        final AppSettings.ViewState viewState = currentState.viewState();
        // Unlike AppConfigsProvider there is no age check, so once data exists a subscription
        // never reloads.
        if (!viewState.hasData() && !viewState.loading()) {
            reload();
        }

        return RxUtils.asObservable(appSettingsCursor);
    }
}
