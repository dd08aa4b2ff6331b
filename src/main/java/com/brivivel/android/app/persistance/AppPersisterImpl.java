/*
 * Application-wide persister: on top of the delegates the base class registers, it stores the
 * cached builder events as JSON in the given preferences.
 */
package com.brivivel.android.app.persistance;

import android.content.SharedPreferences;

import com.brivivel.android.app.data.reductor.BuilderEvents;
import com.fasterxml.jackson.databind.ObjectMapper;

public class AppPersisterImpl extends BaseAppPersisterImpl {

    public AppPersisterImpl(SharedPreferences prefs, ObjectMapper mapper) {
        super(prefs, mapper);
        registerDelegate(BuilderStorageKeys.EVENTS, createJsonDelegate(mapper.constructType(BuilderEvents.Cache.class), prefs, mapper));
    }
}
