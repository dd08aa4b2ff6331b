/*
 * Supplies the card delegate for an exhibitors feature. Its only specific step is creating a view
 * holder backed by an ExhibitorListAdapter. Inflation, binding, the three-item collapse and the
 * see-all link all come from the shared base class.
 */
package com.brivivel.android.app.adapters.features.delegates;

import android.view.View;

import com.brivivel.android.app.adapters.features.ExhibitorListAdapter;
import com.brivivel.android.app.model.features.guide.list.ExhibitorsFeature;
import com.brivivel.android.app.model.features.items.Exhibitor;

public class ExhibitorsListDelegate extends AbstractFeaturesListDelegate<Exhibitor, ExhibitorsFeature> {

    public ExhibitorsListDelegate(int layoutRes) {
        super(layoutRes);
    }

    @Override
    public FeatureListViewHolder<Exhibitor, ExhibitorsFeature> createViewHolder(View view) {
        return new ExhibitorsListViewHolder(view);
    }

    public static class ExhibitorsListViewHolder extends FeatureListViewHolder<Exhibitor, ExhibitorsFeature> {

        public ExhibitorsListViewHolder(View itemView) {
            super(itemView, new ExhibitorListAdapter());
        }
    }
}
