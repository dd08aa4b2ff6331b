package com.brivivel.android.app.widget.search;

/**
 * Notified when the search view opens and closes.
 */
public interface OnSearchAppearanceListener {

    /**
     * Called once the search view has opened; onSearchClosed is the matching call.
     */
    void onSearchOpened();

    void onSearchClosed();
}
