/*
 * Refuses every text selection action mode, so the search field shows no selection menu. It keeps
 * the search view it was created for.
 */
package com.brivivel.android.app.widget.listeners;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

import com.brivivel.android.app.widget.search.SearchView;

/**
 * Text selection callback that does not allow the selection context menu of the search field.
 */
public class DisableContextMenuCallback implements ActionMode.Callback {

    public final SearchView searchView;

    public DisableContextMenuCallback(SearchView searchView) {
        this.searchView = searchView;
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        // Returning false stops the action mode before it appears, so the other callbacks are not
        // reached for it.
        return false;
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        return false;
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        return false;
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
    }
}
