package com.brivivel.android.app.model.features;

import java.util.List;

/**
 * A feature (or group) that lists items.
 */
public interface HasItems<T> {
    /**
     * Returns the items this feature or group lists, typed by T.
     */
    List<T> getItems();
}
