/*
 * Loads and saves values by typed storage key, and the key fixes the value's type.
 */
package com.brivivel.android.app.persistance;

public interface Persister {

    <T> T load(StorageKey<T> key);

    <T> void save(StorageKey<T> key, T value);
}
