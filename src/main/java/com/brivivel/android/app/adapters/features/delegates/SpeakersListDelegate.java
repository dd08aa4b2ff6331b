/*
 * Supplies the card delegate for a speakers feature. Its only specific step is creating a view
 * holder backed by a SpeakerListAdapter. Inflation, binding, the three-item collapse and the
 * see-all link come from the shared base class.
 */
package com.brivivel.android.app.adapters.features.delegates;

import android.view.View;

import com.brivivel.android.app.adapters.features.SpeakerListAdapter;
import com.brivivel.android.app.model.features.guide.list.SpeakersFeature;
import com.brivivel.android.app.model.features.items.Speaker;

public class SpeakersListDelegate extends AbstractFeaturesListDelegate<Speaker, SpeakersFeature> {

    public SpeakersListDelegate(int layoutRes) {
        super(layoutRes);
    }

    @Override
    public FeatureListViewHolder<Speaker, SpeakersFeature> createViewHolder(View view) {
        return new SpeakersListViewHolder(view);
    }

    public static class SpeakersListViewHolder extends FeatureListViewHolder<Speaker, SpeakersFeature> {

        public SpeakersListViewHolder(View itemView) {
            super(itemView, new SpeakerListAdapter());
        }
    }
}
