/*
 * Does the same event-only wiring as the checkout listener, but uses the inherited
 * findCheckoutView instead of overriding it to locate the clickable view.
 */
package com.brivivel.android.app.adapters.navigation;

import android.view.View;

import com.brivivel.android.app.adapters.sections.action.ItemClickListenerImpl;

public class EventClickListener extends ItemClickListenerImpl<AbstractNavigationViewHolder, NavigationItem> {
    @Override
    public void addAction(AbstractNavigationViewHolder holder, NavigationItem item) {
        if (item.getType() == NavigationItem.Type.EVENT) {
            View view = findCheckoutView(holder);
            view.setTag(item);
            view.setOnClickListener(this);
        }
    }
}
