package com.brivivel.android.app.mvp.events;

import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.model.features.guide.list.AboutFeature;
import com.brivivel.android.app.model.features.guide.list.ExhibitorsFeature;
import com.brivivel.android.app.model.features.guide.list.SpeakersFeature;
import com.brivivel.android.app.model.features.guide.list.SponsorsFeature;
import com.brivivel.android.app.mvp.ColoredAppView;
import com.brivivel.android.app.mvp.Presenter;

/**
 * Shows the items of one list feature of an event card (about, exhibitors, speakers, sponsors).
 */
public interface FeaturePresenter extends Presenter<FeaturePresenter.View> {

    interface View extends ColoredAppView {
        void onShowAbout(AboutFeature feature);

        void onShowExhibitors(ExhibitorsFeature feature);

        void onShowSpeakers(SpeakersFeature feature);

        void onShowSponsors(SponsorsFeature feature);
    }

    void init(Feature feature);
}
