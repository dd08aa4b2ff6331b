/*
 * Wipes user data on logout. The constructor fills the fields through the AppStageComponent.
 * clearAppState then sends a clear action to the stage storage of each user event, clears
 * preference files while writing the device id and appearance back through the persister, clears
 * the app-level persister, and resets the dependency graphs. The graph reset comes last because
 * the earlier steps use the dispatcher, the persister and the stage components taken from the
 * current graph.
 */
package com.brivivel.android.app.utils.helpers;

import android.content.Context;
import android.content.SharedPreferences;

import com.brivivel.android.app.BaseBrivivelApplication;
import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.dagger.annotations.AppId;
import com.brivivel.android.app.dagger.annotations.ForApplication;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.data.reductor.meta.GlobalAppActions;
import com.brivivel.android.app.persistance.Persister;
import com.brivivel.android.app.persistance.StorageKeys;
import com.brivivel.android.app.providers.datasets.EventsProvider;
import com.yheriatovych.reductor.Action;
import com.yheriatovych.reductor.Dispatcher;
import com.yheriatovych.reductor.Actions;

public class LogoutHelper {

    @AppId
    public String appId;
    @ForApplication
    public Dispatcher dispatcher;
    @ForApplication
    public Persister persister;
    public EventsProvider eventsProvider;
    @ForApplication
    public SharedPreferences appPrefs;
    public Context context;

    public final BaseBrivivelApplication application;
    public final GlobalAppActions appActions;

    public LogoutHelper(BaseBrivivelApplication application, final AppStageComponent appStageComponent) {
        this.application = application;
        // An action creator for GlobalAppActions, used below to build the clear actions and the
        // stage-routed actions.
        this.appActions = Actions.from(GlobalAppActions.class);

        // Injection runs inside the constructor, so both create methods return a helper whose
        // fields are already filled.
        appStageComponent.inject(this);
    }

    public static LogoutHelper create(BaseAppActivity activity) {
        return create(BaseBrivivelApplication.getApp(activity), activity.getAppStageComponent());
    }

    public static LogoutHelper create(BaseBrivivelApplication application, final AppStageComponent appStageComponent) {
        return new LogoutHelper(application, appStageComponent);
    }

    @Deprecated
    private void clearEventData(final String eventIdNullable) {
        // For appId "a" and eventId "e1" the file name is "storate_a_e1"; a null event id is
        // formatted as "null", giving "storate_a_null".
        final String eventPrefsName = String.format("storate_%s_%s", appId, eventIdNullable);
        application.getSharedPreferences(eventPrefsName, Context.MODE_PRIVATE).edit().clear().apply();
    }

    @Deprecated
    private void clearPrefsData() {
        // The device id and appearance cache are loaded and then saved back through the persister
        // before the preference files are cleared.
        final String deviceId = persister.load(StorageKeys.DEVICE_ID);
        final AppearanceSettings.Cache appearance = persister.load(StorageKeys.APP_APPEARANCE);
        persister.save(StorageKeys.DEVICE_ID, deviceId);
        persister.save(StorageKeys.APP_APPEARANCE, appearance);
        for (String eventId : eventsProvider.getUserEvents()) {
            clearEventData(eventId);
        }
        // The null id clears the app-wide file that is not tied to any event.
        clearEventData(null);
        appPrefs.edit().clear().apply();
    }

    public void clearAppState() {
        for (String eventId : eventsProvider.getUserEvents()) {
            // getOrCreateAppStageComponent may create a component for an event that has none yet,
            // only to reach that event's persister.
            final Persister persister =
                    application.getOrCreateAppStageComponent(appId, eventId).getPersister();
            final Action clearStorageAction = appActions.clear(persister);
            // Wrapped in dispatchToAppStage so the clear action is routed to that event's stage
            // and not to the app-level store.
            dispatcher.dispatch(appActions.dispatchToAppStage(appId, eventId, clearStorageAction));
        }

        //clear shared prefs
        clearPrefsData();
        //clear app storage
        final Action clearStorageAction = appActions.clear(persister);
        // Clears the app-level persister injected into this helper, separate from the per-event
        // persisters cleared above.
        dispatcher.dispatch(clearStorageAction);
        //reset dependency graphs
        application.resetGraphs();
    }

}
