/*
 * Renders one about section as styled HTML in a web view and keeps it current while the view
 * exists. onViewCreated reads the section from the fragment parameters, sets the title through the
 * subclass's setTitle and configures the web view. It then loads the passed section, and
 * afterwards every matching section found in each new app config. Subclasses supply the layout and
 * decide where the title goes. appConfigsCursor must be injected before the view is created.
 */
package com.brivivel.android.app.fragments.guide;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.brivivel.android.app.data.reductor.AppConfigs;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.model.features.guide.list.AboutFeature;
import com.brivivel.android.app.model.features.items.AboutSection;
import com.brivivel.android.app.ui.navigation.ParametrizedFragment;
import com.brivivel.android.app.ui.navigation.params.AboutSectionParams;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.yheriatovych.reductor.Cursor;

import app.guide.listeners.UrlOverrideWebViewClient;

import rx.Observable;
import com.brivivel.android.app.utils.outline.FragmentViews;

public abstract class BaseAboutSectionFragment extends BaseAppFragment
        implements ParametrizedFragment<AboutSectionParams>, AppStageInjectable {

    /**
     * Base URL for the loaded HTML; relative links in section content resolve against this scheme.
     */
    public static final String APP_SCHEME = "brivivel://app/";

    public Cursor<AppConfigs.State> appConfigsCursor;

    public WebView mWebView;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        removeOnDestroyView = FragmentViews.bind(this, this);

        // This section is shown first, and its feature id and section id are the keys used below
        // to find newer content.
        final AboutSection section = getParams(this).aboutSection();

        setTitle(section.title());

        // Sets a default font size of 18 and UTF-8 as the default encoding, hides the scrollbars
        // and uses a single-column layout.
        final WebSettings mWebViewSettings = mWebView.getSettings();
        mWebViewSettings.setDefaultFontSize(18);
        mWebViewSettings.setDefaultTextEncodingName("utf-8");
        mWebView.setHorizontalScrollBarEnabled(false);
        mWebView.setVerticalScrollBarEnabled(false);
        mWebView.setWebViewClient(new UrlOverrideWebViewClient(this));
        mWebViewSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        // The passed section is shown first, then its current version from the app config
        unsubscribeOnDestroyView(
                Observable.concat(
                        Observable.just(section),
                        RxUtils.asObservable(appConfigsCursor)
                                .distinctUntilChanged(AppConfigs.State::appConfig)
                                .flatMap(state -> {
                                    // Upstream, distinctUntilChanged drops states whose appConfig
                                    // equals the previous one, so other state changes do not
                                    // reload the page.
                                    AppStageConfig appStageConfig = state.appConfig();
                                    // Until a config is loaded, nothing more is emitted and the
                                    // passed section stays on screen.
                                    if (appStageConfig == null) {
                                        return Observable.empty();
                                    }

                                    // The feature stored under the section's feature id must be an
                                    // AboutFeature, or this cast throws inside the stream.
                                    AboutFeature aboutFeature = (AboutFeature) appStageConfig
                                            .data().getFeatureById(section.featureId());

                                    // If the feature is gone from the config, nothing is emitted
                                    // and the last rendered content stays.
                                    if (aboutFeature == null) {
                                        return Observable.empty();
                                    }

                                    // Emits every section whose id equals the passed one, so a
                                    // section removed from the config emits nothing. section.id()
                                    // must be non-null for this comparison.
                                    return Observable.from(aboutFeature.sections())
                                            .filter(section1 -> section.id().equals(section1.id()));
                                })
                )
                .subscribe(anotherSection -> {
                    // Each emission replaces the whole page with the content wrapped by
                    // Utils.createStyledHtml.
                    final String styledHtml = Utils.createStyledHtml(getBaseActivity(),
                            anotherSection.content());
                    // Loads the page with the app scheme as base URL and UTF-8 encoding; the
                    // history URL is null.
                    mWebView.loadDataWithBaseURL(APP_SCHEME, styledHtml, "text/html", "utf-8", null);
                })
        );
    }

    /**
     * Called once from onViewCreated with the section title; the implementation decides which view
     * shows it.
     */
    public abstract void setTitle(String title);



    /**
     * Returns the same name for every about section, whichever subclass is shown.
     */
    public String getScreenName() {
        return "feature-about";
    }
}
