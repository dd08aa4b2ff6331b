/*
 * Supplies the card delegate for a sponsors feature. Its only specific step is creating a view
 * holder backed by a SponsorListAdapter. Inflation, binding, the three-item collapse and the
 * see-all link come from the shared base class.
 */
package com.brivivel.android.app.adapters.features.delegates;

import android.view.View;

import com.brivivel.android.app.adapters.features.SponsorListAdapter;
import com.brivivel.android.app.model.features.guide.list.SponsorsFeature;
import com.brivivel.android.app.model.features.items.Sponsor;

public class SponsorsListDelegate extends AbstractFeaturesListDelegate<Sponsor, SponsorsFeature> {

    public SponsorsListDelegate(int layoutRes) {
        super(layoutRes);
    }

    @Override
    public FeatureListViewHolder<Sponsor, SponsorsFeature> createViewHolder(View view) {
        return new SponsorsListViewHolder(view);
    }

    public static class SponsorsListViewHolder extends FeatureListViewHolder<Sponsor, SponsorsFeature> {

        public SponsorsListViewHolder(View itemView) {
            super(itemView, new SponsorListAdapter());
        }
    }
}
