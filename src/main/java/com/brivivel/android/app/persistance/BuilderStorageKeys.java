/*
 * Holds the single storage key for the builder's cached BuilderEvents data.
 */
package com.brivivel.android.app.persistance;

import com.brivivel.android.app.data.reductor.BuilderEvents;

import app.storage.StringStorageKey;

public interface BuilderStorageKeys {

    public static final StorageKey<BuilderEvents.Cache> EVENTS = new StringStorageKey<>("events_cache_temp");
}
