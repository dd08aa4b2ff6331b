package com.brivivel.android.app.ui.navigation.params;

import com.brivivel.android.app.ui.navigation.ContentParams;
import com.google.auto.value.AutoValue;

/** Params of a screen that needs none. */
@AutoValue
public abstract class Empty implements ContentParams {
    /**
     * With no properties, every Empty instance equals every other.
     */
    public static Empty create() {
        return new AutoValue_Empty();
    }
}
