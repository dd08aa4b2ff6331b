package com.brivivel.android.app.model.features;

import java.util.List;

/**
 * A feature whose items take part in the search.
 */
public interface SearchableFeature<T> {
    /**
     * Returns the items that take part in the search, typed by T.
     */
    List<T> getSearchableItems();
}
