package com.brivivel.android.app.widget.search;

/**
 * Notified of the query typed in the search view.
 */
public interface OnSearchQueryListener {

    /**
     * The query was submitted from the keyboard.
     */
    void onStartSearch(String query);

    /**
     * The text of the query changed.
     */
    void onSearchQueryChanged(String query);
}
