/*
 * Params for opening an interactive map, with an optional title and an optional Parcelable extra
 * to show on the map. The type parameter keeps the extra's type for the screen that reads it.
 */
package com.brivivel.android.app.ui.navigation.params;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.brivivel.android.app.model.features.items.InteractiveMap;
import com.brivivel.android.app.ui.navigation.ContentParams;
import com.google.auto.value.AutoValue;

@AutoValue
public abstract class InteractiveMapParams<T extends Parcelable> implements ContentParams {
    public abstract InteractiveMap map();

    @Nullable
    public abstract String title();

    /** an item to show on the map (e.g. the Booth to highlight) */
    @Nullable
    public abstract T extra();

    /**
     * T is inferred from the call, e.g. passing a Booth as extra gives InteractiveMapParams of
     * Booth. Passing null lets the caller's target type decide T.
     */
    public static <T extends Parcelable> InteractiveMapParams<T> create(InteractiveMap map,
                                                                        @Nullable String title,
                                                                        @Nullable T extra) {
        return new AutoValue_InteractiveMapParams<>(map, title, extra);
    }
}
