package com.brivivel.android.app.mvp.events;

import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.model.features.guide.list.AboutFeature;
import com.brivivel.android.app.model.features.guide.list.ExhibitorsFeature;
import com.brivivel.android.app.model.features.guide.list.SpeakersFeature;
import com.brivivel.android.app.model.features.guide.list.SponsorsFeature;
import com.brivivel.android.app.mvp.BasePresenter;
import com.yheriatovych.reductor.Cursor;

import rx.subscriptions.CompositeSubscription;

public class FeaturePresenterImpl extends BasePresenter<FeaturePresenter.View> implements FeaturePresenter {

    public final Cursor<AppearanceSettings.Colors> appColorsCursor;

    public Feature feature;

    public FeaturePresenterImpl(Cursor<AppearanceSettings.Colors> appColorsCursor) {
        this.appColorsCursor = appColorsCursor;
    }

    @Override
    public void init(Feature feature) {
        this.feature = feature;
    }

    @Override
    public void subscribeToView(FeaturePresenter.View view, CompositeSubscription subscription) {
        view.setAppColors(appColorsCursor.getState());

        if (feature instanceof AboutFeature) {
            view.onShowAbout((AboutFeature) feature);
        } else if (feature instanceof ExhibitorsFeature) {
            view.onShowExhibitors((ExhibitorsFeature) feature);
        } else if (feature instanceof SpeakersFeature) {
            view.onShowSpeakers((SpeakersFeature) feature);
        } else if (feature instanceof SponsorsFeature) {
            view.onShowSponsors((SponsorsFeature) feature);
        }
    }
}
