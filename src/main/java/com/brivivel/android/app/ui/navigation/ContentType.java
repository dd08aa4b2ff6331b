package com.brivivel.android.app.ui.navigation;

import android.os.Parcelable;

/** A kind of screen that the content switcher can open, with the type of its parameters. */
public abstract class ContentType<Params extends ContentParams> implements Parcelable {

    /**
     * Only the id is stored. Params is a compile-time type and does not take part in the value.
     */
    public static <Params extends ContentParams> ContentType<Params> create(String id) {
        return new AutoValue_ContentType<>(id);
    }

    public abstract String id();
}
