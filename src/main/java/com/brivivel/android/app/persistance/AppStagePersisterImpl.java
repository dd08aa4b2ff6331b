/*
 * Wires each storage key of one app stage to the delegate that reads and writes it. Stage keys go
 * to JSON or string entries in the stage's preferences, to a cached snapshot file, or to a
 * context-backed source. The listed application keys are passed through to the given application
 * persister, so they are read and written there instead of per stage.
 */
package com.brivivel.android.app.persistance;

import android.content.Context;
import android.content.SharedPreferences;

import com.brivivel.android.app.data.reductor.Attendees;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.File;

/**
 * Storage of one app stage (the events home or one event): its own keys in the stage's preferences and
 * a file for the hub snapshot; the application's keys are handed on to the application persister.
 */
public class AppStagePersisterImpl extends BasePersisterImpl {

    public AppStagePersisterImpl(Persister appPersister, SharedPreferences preferences, ObjectMapper mapper,
                                 Context context, String appId, String eventId) {
        registerDelegate(StorageKeys.ATTENDEES, createJsonDelegate(mapper.constructType(Attendees.Cache.class), preferences, mapper));
        registerDelegate(StorageKeys.ATTENDEE_TITLE, createStringDelegate(preferences));
        registerDelegate(StorageKeys.HUB_SETTINGS, createJsonDelegate(mapper.constructType(HubSettings.class), preferences, mapper));
        // One file per app and event pair: app id a1 and event e7 give hub_snapshot_a1_e7.json in
        // the app's files directory, and String.format writes a null id as the text null.
        File snapshot = new File(context.getFilesDir(), String.format("hub_snapshot_%s_%s.json", appId, eventId));
        registerDelegate(StorageKeys.APP_STAGE_CONFIG, createCachingDelegate(createFileDelegate(AppStageConfig.class, snapshot, mapper)));
        registerDelegate(StorageKeys.APP_STAGE_CONFIG_ORIGIN, createContextDelegate(mapper.constructType(AppStageConfig.class), mapper, context));
        registerDelegate(StorageKeys.SELECTED_NAVIGATION_ITEM, createStringDelegate(preferences));
        registerDelegate(StorageKeys.USER_EVENT_ATTENDEE, createJsonDelegate(mapper.constructType(Attendee.class), preferences, mapper));
        registerDelegate(StorageKeys.ATTENDEE_ID, createStringDelegate(preferences));

        // The keys listed here are not stored in the stage preferences; adding a key to this array
        // moves its storage to the application persister.
        StorageKey<?>[] appKeys = {StorageKeys.ACCESS_CACHE, StorageKeys.APP_PASSWORD, StorageKeys.SESSION_ID,
                StorageKeys.DEVICE_ID, StorageKeys.APP_APPEARANCE, StorageKeys.BRIEFCASES, StorageKeys.USER_EVENTS,
                StorageKeys.USER_PROFILE, StorageKeys.PROFILE_ID, StorageKeys.CONVERSATIONS, StorageKeys.MESSAGES,
                StorageKeys.BLOCKS, BuilderStorageKeys.EVENTS};
        for (StorageKey key : appKeys) {
            registerDelegate(key, createPersisterDelegate(appPersister));
        }
    }
}
