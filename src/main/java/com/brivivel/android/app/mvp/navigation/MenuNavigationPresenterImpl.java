package com.brivivel.android.app.mvp.navigation;

import android.net.Uri;
import android.util.Pair;

import com.brivivel.android.app.dagger.annotations.EventId;
import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.model.features.fake.ContactScanFeature;
import com.brivivel.android.app.model.features.fake.EventCodeFeature;
import com.brivivel.android.app.model.features.fake.EventSearchFeature;
import com.brivivel.android.app.model.features.fake.FavoritesNotesFeature;
import com.brivivel.android.app.model.features.guide.WebViewFeature;
import com.brivivel.android.app.mvp.BasePresenter;
import com.brivivel.android.app.providers.datasets.AppSettingsProvider;
import com.brivivel.android.app.providers.datasets.EventsProvider;
import com.brivivel.android.app.providers.datasets.NavigationProvider;
import com.brivivel.android.app.providers.datasets.UserProfileProvider;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.brivivel.android.app.utils.ProfileUtils;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.rx.RxUtils;

import rx.Observable;
import rx.functions.Action0;
import rx.subscriptions.CompositeSubscription;
import rx.android.schedulers.AndroidSchedulers;

public class MenuNavigationPresenterImpl extends BasePresenter<MenuNavigationPresenter.View>
        implements MenuNavigationPresenter {

    public final String eventId;
    public final EventsProvider eventsProvider;
    public final AppSettingsProvider appSettingsProvider;
    public final AppMetadataHelper appMetadataHelper;
    public final UserProfileProvider userProfileProvider;
    public final NavigationProvider navigationProvider;

    public CompositeSubscription innerSubscription;

    public MenuNavigationPresenterImpl(@EventId String eventId, EventsProvider eventsProvider,
                                       AppSettingsProvider appSettingsProvider,
                                       AppMetadataHelper appMetadataHelper,
                                       UserProfileProvider userProfileProvider,
                                       NavigationProvider navigationProvider) {
        this.eventId = eventId;
        this.eventsProvider = eventsProvider;
        this.appSettingsProvider = appSettingsProvider;
        this.appMetadataHelper = appMetadataHelper;
        this.userProfileProvider = userProfileProvider;
        this.navigationProvider = navigationProvider;
    }

    @Override
    public void subscribeToView(View view, CompositeSubscription compositeSubscription) {
        innerSubscription = new CompositeSubscription();
        compositeSubscription.a(innerSubscription);

        compositeSubscription.a(appSettingsProvider.hubSettingsUpdates()
                .a(AndroidSchedulers.mainThread())
                .d(new ShowFooterCallback(view)));

        compositeSubscription.a(navigationProvider.getNavigationSelectionUpdates()
                .a(AndroidSchedulers.mainThread())
                .d(view::setDefaultSelectedFeature));

        view.showBackToEvents(!appMetadataHelper.isSingle() && eventId != null);

        setupFeatures(compositeSubscription);
    }

    @Override
    public boolean onFeatureSelected(Feature feature) {
        if (feature instanceof WebViewFeature) {
            if (openInBrowser((WebViewFeature) feature)) {
                // open in browser
                return false;
            }
        }

        withView(new ShowFeatureCallback(feature));

        if (isSelectableFeature(feature)) {
            navigationProvider.selectItem(feature.id());
            return true;
        }

        return false;
    }


    private boolean openInBrowser(WebViewFeature cmsFeature) {
        boolean openExternal = Utils.nullSafe(() ->
                cmsFeature.webview().openExternal(), false);

        if (openExternal) {
            String url = cmsFeature.webview().url();
            Uri uri = Uri.parse(url);
            if (Utils.areFeaturePlaceholdersPresent(uri)) {
                innerSubscription.a(userProfileProvider.profileUpdates()
                        .j()
                        .a(AndroidSchedulers.mainThread())
                        .j(new ContactInfoUrlFunc(uri))
                        .d(this::openUrlInBrowser));
            } else {
                openUrlInBrowser(url);
            }

            return true;
        }

        return false;
    }

    private void openUrlInBrowser(String url) {
        withView(new ShowBrowserCallback(url));
    }

    private void setupFeatures(CompositeSubscription compositeSubscription) {
        Observable<Boolean> hasHiddenEvents = Observable.just(!appMetadataHelper.isSingle()
                && eventsProvider.hasHiddenEvents());

        Observable<Boolean> isLeadsEnabled = appSettingsProvider.hubSettingsUpdates()
                .j(hs -> hs.leadsEnabled)
                .i()
                .o(x -> {
                    if (!x) {
                        return Observable.empty();
                    }

                    return userProfileProvider.profileUpdates()
                            .b((Action0) userProfileProvider::reload)
                            .e(RxUtils.notNull)
                            .j(profile -> profile.verified() != ProfileUtils.EmailVerified.unverified && profile.isComplete());
                })
                .e(false)
                .i();

        compositeSubscription.a(
                Observable.a(hasHiddenEvents, isLeadsEnabled, Pair::create)
                .d(p -> navigationProvider.updateItemsVisibility(p.first, p.second)));

        compositeSubscription.a(navigationProvider.getBasicNavigationUpdates()
                .i()
                .a(AndroidSchedulers.mainThread())
                .d(list -> withView(new BasicFeaturesCallback(list))));

        compositeSubscription.a(navigationProvider.getCustomFeaturesUpdates()
                .i()
                .a(AndroidSchedulers.mainThread())
                .d(list -> withView(new CustomFeaturesCallback(list))));

        compositeSubscription.a(navigationProvider.getEventNavigationUpdates()
                .i()
                .a(AndroidSchedulers.mainThread())
                .d(list -> withView(new EventFeaturesCallback(list))));
    }


    private boolean isSelectableFeature(Feature feature) {
        return !(feature instanceof FavoritesNotesFeature)
                && !(feature instanceof ContactScanFeature)
                && !(feature instanceof EventCodeFeature)
                && !(feature instanceof EventSearchFeature);
    }
}
