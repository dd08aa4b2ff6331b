/*
 * Builds the navigation menu: it pushes footer settings, the basic, custom and event feature lists
 * and the current selection to the view, and it sets which items are visible from hidden events
 * and leads access. A feature tap either opens an external browser or shows the feature, and it
 * selects the feature when it is selectable. subscribeToView creates the inner composite first,
 * because openInBrowser later adds one-shot profile lookups to it, and then wires the streams
 * through setupFeatures.
 */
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
import app.menu.bindings.BasicFeaturesCallback;
import app.menu.bindings.ContactInfoUrlFunc;
import app.menu.bindings.CustomFeaturesCallback;
import app.menu.bindings.EventFeaturesCallback;
import app.menu.bindings.ShowBrowserCallback;
import app.menu.bindings.ShowFeatureCallback;
import app.menu.bindings.ShowFooterCallback;

public class MenuNavigationPresenterImpl extends BasePresenter<MenuNavigationPresenter.View>
        implements MenuNavigationPresenter {

    public final String eventId;
    public final EventsProvider eventsProvider;
    public final AppSettingsProvider appSettingsProvider;
    public final AppMetadataHelper appMetadataHelper;
    public final UserProfileProvider userProfileProvider;
    public final NavigationProvider navigationProvider;

    /**
     * Holds the profile lookups that fill placeholders in browser URLs, and is torn down with the
     * view's composite.
     */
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
        compositeSubscription.add(innerSubscription);

        compositeSubscription.add(appSettingsProvider.hubSettingsUpdates()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ShowFooterCallback(view)));

        compositeSubscription.add(navigationProvider.getNavigationSelectionUpdates()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(view::setDefaultSelectedFeature));

        // Back-to-events shows only in a multi-event app whose presenter has an event id.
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

        // The view is asked to show every feature that is not sent to the browser, even the
        // non-selectable kinds.
        withView(new ShowFeatureCallback(feature));

        if (isSelectableFeature(feature)) {
            navigationProvider.selectItem(feature.id());
            return true;
        }

        return false;
    }


    private boolean openInBrowser(WebViewFeature cmsFeature) {
        // false is passed to nullSafe as the fallback value for the openExternal lookup.
        boolean openExternal = Utils.nullSafe(() ->
                cmsFeature.webview().openExternal(), false);

        if (openExternal) {
            String url = cmsFeature.webview().url();
            Uri uri = Uri.parse(url);
            // When the URL has placeholders, the first profile emission is mapped through
            // ContactInfoUrlFunc into a filled URI and opened later on the main thread. The method
            // still returns true at once, before the URL is ready.
            if (Utils.areFeaturePlaceholdersPresent(uri)) {
                innerSubscription.add(userProfileProvider.profileUpdates()
                        .first()
                        .observeOn(AndroidSchedulers.mainThread())
                        .map(new ContactInfoUrlFunc(uri))
                        .subscribe(contactUri -> openUrlInBrowser(contactUri.toString())));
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
        // Worked out once at setup: a single-event app always gives false, and hidden events that
        // appear later are not seen.
        Observable<Boolean> hasHiddenEvents = Observable.just(!appMetadataHelper.isSingle()
                && eventsProvider.hasHiddenEvents());

        // Emits whether leads items can be shown. startWith(false) gives combineLatest a value
        // before any profile arrives. When leads are turned off, switchMap moves to an empty
        // stream that emits nothing new. When they are on, the result follows the profile.
        Observable<Boolean> isLeadsEnabled = appSettingsProvider.hubSettingsUpdates()
                .map(hs -> hs.leadsEnabled)
                .distinctUntilChanged()
                .switchMap(x -> {
                    if (!x) {
                        return Observable.empty();
                    }

                    return userProfileProvider.profileUpdates()
                            .doOnSubscribe((Action0) userProfileProvider::reload)
                            .filter(RxUtils.notNull)
                            .map(profile -> profile.verified() != ProfileUtils.EmailVerified.unverified && profile.isComplete());
                })
                .startWith(false)
                .distinctUntilChanged();

        // combineLatest emits once both streams have a value, then again on each leads change.
        // Example: a multi-event app with hidden events and leads access gives
        // updateItemsVisibility(true, true).
        compositeSubscription.add(
                Observable.combineLatest(hasHiddenEvents, isLeadsEnabled, Pair::create)
                .subscribe(p -> navigationProvider.updateItemsVisibility(p.first, p.second)));

        // distinctUntilChanged drops a list equal to the one before it, so the view is only
        // rebuilt when the items change.
        compositeSubscription.add(navigationProvider.getBasicNavigationUpdates()
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> withView(new BasicFeaturesCallback(list))));

        compositeSubscription.add(navigationProvider.getCustomFeaturesUpdates()
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> withView(new CustomFeaturesCallback(list))));

        compositeSubscription.add(navigationProvider.getEventNavigationUpdates()
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> withView(new EventFeaturesCallback(list))));
    }


    /**
     * The four kinds of fake feature are shown when tapped but never become the selected item.
     */
    private boolean isSelectableFeature(Feature feature) {
        return !(feature instanceof FavoritesNotesFeature)
                && !(feature instanceof ContactScanFeature)
                && !(feature instanceof EventCodeFeature)
                && !(feature instanceof EventSearchFeature);
    }
}
