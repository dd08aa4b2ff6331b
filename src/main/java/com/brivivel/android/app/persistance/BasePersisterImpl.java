/*
 * Keeps a registry from StorageKey to PersisterDelegate: subclasses register one delegate per key,
 * and load and save look up the key and hand the call to that delegate. The create helpers build
 * delegates for strings in preferences, JSON in preferences, JSON through a Context, JSON in a
 * file, a caching wrapper, or another Persister, and each helper passes this persister in. A key
 * must be registered before its first load or save.
 */
package com.brivivel.android.app.persistance;

import android.content.Context;
import android.content.SharedPreferences;

import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.ObjectMapper;

import app.storage.AssetJsonPersisterDelegate;
import app.storage.CachingPersisterDelegate;
import app.storage.FileJsonPersisterDelegate;
import app.storage.JsonPrefsPersisterDelegate;
import app.storage.PersisterAdapterDelegate;
import app.storage.SharedPrefsPersisterDelegate;

import java.io.File;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

public abstract class BasePersisterImpl implements Persister {

    public interface PersisterDelegate<T> {

        T load(StorageKey<T> key);

        void save(StorageKey<T> key, T value);
    }

    /**
     * Raw types let one map hold delegates for different value types. registerDelegate ties a
     * key's T to its delegate's T, which keeps the unchecked lookups in load and save consistent.
     * Registering the same key twice replaces the earlier delegate.
     */
    public final Map<StorageKey, PersisterDelegate> delegates = new HashMap<>();

    private <T> void checkNonNull(StorageKey<T> key, PersisterDelegate<T> storageDelegate) {

        if (storageDelegate == null) {
            // An unregistered key fails here with its id followed by " not registered", before any
            // delegate method is reached.
            throw new IllegalStateException(key.id() + " not registered");
        }
    }

    public PersisterDelegate<String> createStringDelegate(SharedPreferences prefs) {
        return new SharedPrefsPersisterDelegate(this, prefs);
    }

    @Override
    public <T> T load(StorageKey<T> key) {

        PersisterDelegate<T> storageDelegate = delegates.get(key);

        checkNonNull(key, storageDelegate);

        return storageDelegate.load(key);
    }

    @Override
    public <T> void save(StorageKey<T> key, T value) {

        PersisterDelegate<T> storageDelegate = delegates.get(key);

        checkNonNull(key, storageDelegate);

        storageDelegate.save(key, value);
    }

    public <T> PersisterDelegate<T> createJsonDelegate(JavaType javaType, SharedPreferences preferences, ObjectMapper objectMapper) {
        return new JsonPrefsPersisterDelegate(this, objectMapper, preferences, javaType);
    }

    public <T> PersisterDelegate<T> createContextDelegate(JavaType javaType, ObjectMapper objectMapper, Context context) {
        return new AssetJsonPersisterDelegate(this, context, objectMapper, javaType);
    }

    public <T> PersisterDelegate<T> createFileDelegate(Type javaType, File file, ObjectMapper objectMapper) {
        return new FileJsonPersisterDelegate(this, file, objectMapper, javaType);
    }

    public <T> void registerDelegate(StorageKey<T> key, PersisterDelegate<T> storageDelegate) {
        delegates.put(key, storageDelegate);
    }

    public <T> PersisterDelegate<T> createCachingDelegate(PersisterDelegate<T> storageDelegate) {

        // Each call makes a fresh, empty AtomicReference, so no two caching delegates share an
        // in-memory value.
        final AtomicReference<T> inMemoryStorage = new AtomicReference<>();

        return new CachingPersisterDelegate(this, inMemoryStorage, storageDelegate);
    }

    public <T> PersisterDelegate<T> createPersisterDelegate(Persister persister) {
        return new PersisterAdapterDelegate(this, persister);
    }
}
