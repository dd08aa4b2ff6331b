package com.brivivel.android.app.adapters.navigation;

import android.view.View;

/**
 * Holds the menu header view that {@link NavigationMenuAdapter} receives ready-made.
 */
public class HeaderViewHolder extends AbstractNavigationViewHolder<Object> {

    /**
     * The given view is used as it is; nothing is inflated here.
     */
    public HeaderViewHolder(View headerView) {
        super(headerView);
    }
}
