/*
 * Tracks which feature row in the navigation menu is selected and routes taps on feature rows to a
 * callback registered for the item's type. addAction marks a bound row selected when its feature
 * id matches selectedFeatureId and makes the whole row clickable. onClick runs the callback and
 * moves the selection only when the callback returns true. Tapping the feature that is already
 * selected does nothing.
 */
package com.brivivel.android.app.adapters.navigation;

import android.view.View;

import com.brivivel.android.app.adapters.sections.action.ItemActionListener;
import com.brivivel.android.app.model.features.base.Feature;

import java.util.EnumMap;

import rx.functions.Func1;

public class FeatureSelectionListener implements ItemActionListener<AbstractNavigationViewHolder, NavigationItem>,
                                                 View.OnClickListener {

    /**
     * Keyed by row type. Each callback receives the item's payload and returns whether the
     * selection should move to it.
     */
    public final EnumMap<NavigationItem.Type, Func1<?, Boolean>> clickListeners =
            new EnumMap<>(NavigationItem.Type.class);

    public String selectedFeatureId;

    private String getFeatureId(NavigationItem navigationItem) {
        return ((Feature) navigationItem.get()).id();
    }

    private boolean isSelected(NavigationItem navigationItem) {
        return getFeatureId(navigationItem).equals(selectedFeatureId);
    }

    @Override
    public void onClick(View v) {
        NavigationItem navigationItem = (NavigationItem) v.getTag();
        if (!isSelected(navigationItem)) {

            // A type with no registered callback is ignored, so the selection does not change.
            if (clickListeners.containsKey(navigationItem.getType())) {
                boolean success = (Boolean) ((Func1) clickListeners.get(navigationItem.getType())).call(navigationItem.get());

                if (success) {
                    selectedFeatureId = getFeatureId(navigationItem);
                }
            }
        }
    }

    @Override
    public void addAction(AbstractNavigationViewHolder holder, NavigationItem item) {
        if (item.getType() == NavigationItem.Type.FEATURE) {
            holder.setSelected(getFeatureId(item).equals(selectedFeatureId));
            holder.itemView.setTag(item);
            holder.itemView.setOnClickListener(this);
        }
    }

    public <T> void registerClickListener(NavigationItem.Type type, Func1<T, Boolean> clickListener) {
        clickListeners.put(type, clickListener);
    }

    public void unregisterClickListener(NavigationItem.Type type) {
        clickListeners.remove(type);
    }

    public void setSelection(String featureId) {
        selectedFeatureId = featureId;
    }
}
