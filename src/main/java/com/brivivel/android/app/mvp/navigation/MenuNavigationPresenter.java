package com.brivivel.android.app.mvp.navigation;

import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.mvp.Presenter;

import java.util.List;

/**
 * The items of the navigation menu: basic, custom and event features, and the footer.
 */
public interface MenuNavigationPresenter extends Presenter<MenuNavigationPresenter.View> {

    interface View {
        void onBasicFeaturesReceived(List<Feature> features);

        void onCustomFeaturesReceived(List<Feature> features);

        void onEventFeaturesReceived(List<Feature> features);

        void setDefaultSelectedFeature(String defaultFeatureId);

        void showBackToEvents(boolean showBackToEvents);

        void onShowBrowser(String url);

        void onShowFeature(Feature feature);

        void onShowFooter(boolean visible);
    }

    /**
     * @return whether the feature stays selected in the menu
     */
    boolean onFeatureSelected(Feature feature);
}
