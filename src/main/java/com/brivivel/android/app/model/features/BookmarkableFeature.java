package com.brivivel.android.app.model.features;

import java.util.List;

/**
 * A feature whose items can be bookmarked (followed, scheduled, noted).
 */
public interface BookmarkableFeature<T> {
    /**
     * Returns the items that can be bookmarked, typed by T.
     */
    List<T> getBookmarkableItems();
}
