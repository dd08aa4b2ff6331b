/*
 * Runs on each global layout until a view with the menu item's id exists. It then stores that view
 * as the start point of the search view's reveal and unregisters itself.
 */
package com.brivivel.android.app.widget.listeners;

import android.app.Activity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;

import com.brivivel.android.app.widget.search.SearchView;

/**
 * Waits for the layout of the menu item's view to store the location the search view
 * reveal starts from.
 */
public class AnchorLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final SearchView searchView;
    public final Activity activity;
    public final MenuItem menuItem;
    public final ViewTreeObserver observer;

    public AnchorLayoutListener(SearchView searchView, Activity activity,
                                MenuItem menuItem, ViewTreeObserver observer) {
        this.searchView = searchView;
        this.activity = activity;
        this.menuItem = menuItem;
        this.observer = observer;
    }

    @Override
    public void onGlobalLayout() {
        final View anchor = activity.findViewById(menuItem.getItemId());
        if (anchor == null) {
            // Not laid out yet: the listener stays registered and tries again on the next layout.
            return;
        }

        SearchView.storeRevealStartLocation(searchView, anchor);

        // A ViewTreeObserver can stop being alive, and removing a listener from a dead one throws,
        // so in that case the search view's current observer is used.
        if (observer.isAlive()) {
            observer.removeOnGlobalLayoutListener(this);
        } else {
            searchView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
    }
}
