/*
 * Abstract key: id names the stored value, and T fixes its type.
 */
package com.brivivel.android.app.persistance;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class StorageKey<T> {

    public abstract String id();
}
