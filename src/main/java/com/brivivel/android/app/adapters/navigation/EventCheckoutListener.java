/*
 * Makes the checkout view of event rows in the navigation menu clickable through this listener,
 * and leaves rows of every other type untouched.
 */
package com.brivivel.android.app.adapters.navigation;

import android.view.View;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.sections.action.ItemClickListenerImpl;

public class EventCheckoutListener extends ItemClickListenerImpl<AbstractNavigationViewHolder, NavigationItem> {
    @Override
    public View findCheckoutView(AbstractNavigationViewHolder holder) {
        return holder.itemView.findViewById(R.id.checkout);
    }

    @Override
    public void addAction(AbstractNavigationViewHolder holder, NavigationItem item) {
        // The item is stored as the view's tag so the shared click handling can read back which
        // event row was tapped.
        if (item.getType() == NavigationItem.Type.EVENT) {
            View view = findCheckoutView(holder);
            view.setTag(item);
            view.setOnClickListener(this);
        }
    }
}
