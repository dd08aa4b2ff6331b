package com.brivivel.android.app.model.features.items;

/**
 * Marks the items a searchable feature list can filter.
 */
public interface SearchableItem {
}
