/*
 * Builds the navigation menu by combining three streams: the AppNavigation store state, the
 * ConfigDetails of the app-stage configuration, and the hub settings. The basic items depend on
 * whether the config is an event or single event, and on the visibility flags in the navigation
 * state. Custom and event-search items depend on the config alone. Selection and visibility
 * changes are written by dispatching AppNavigation actions and are read back from the same cursor
 * by getNavigationSelectionUpdates.
 */
package com.brivivel.android.app.providers.datasets;

import android.content.Context;

import com.brivivel.android.app.data.reductor.AppNavigation;
import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.model.config.ConfigDetails;
import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.model.features.fake.ContactScanFeature;
import com.brivivel.android.app.model.features.fake.EventCodeFeature;
import com.brivivel.android.app.model.features.fake.EventFeature;
import com.brivivel.android.app.model.features.fake.EventSearchFeature;
import com.brivivel.android.app.model.features.fake.FakeAttendeeFeature;
import com.brivivel.android.app.model.features.fake.FavoritesNotesFeature;
import com.brivivel.android.app.model.features.fake.HomeFeature;
import com.brivivel.android.app.model.features.fake.TimeLineFeature;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.utils.Triple;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.yheriatovych.reductor.Cursor;
import com.yheriatovych.reductor.Dispatcher;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.Observable;
import rx.schedulers.Schedulers;

public class NavigationProvider {
    public final Context context;
    public final Dispatcher dispatcher;
    public final Cursor<AppNavigation.State> appNavigationCursor;
    /**
     * Obtained once in the constructor, so every call shares this one stream rather than asking
     * the settings provider again.
     */
    public final Observable<HubSettings> hubSettingsObservable;
    /**
     * The config stream, mapped to the ConfigDetails payload of each AppStageConfig.
     */
    public final Observable<ConfigDetails> appConfigsDetalsObservable;

    public NavigationProvider(Context context,
                              Dispatcher dispatcher,
                              Cursor<AppNavigation.State> appNavigationCursor,
                              AppConfigsProvider appConfigsProvider,
                              AppSettingsProvider appSettingsProvider) {
        this.context = context;
        this.dispatcher = dispatcher;
        this.appNavigationCursor = appNavigationCursor;

        hubSettingsObservable =
                appSettingsProvider.hubSettingsUpdates();
        appConfigsDetalsObservable =
                appConfigsProvider.appStageConfigUpdates().map(AppStageConfig::data);
    }

    private Observable<AppNavigation.State> getNavigationStateUpdates() {
        return RxUtils.asObservable(appNavigationCursor);
    }

    public Observable<List<Feature>> getBasicNavigationUpdates() {
        // combineLatest emits nothing until all three sources have emitted at least once. After
        // that it rebuilds the whole list whenever any one source changes.
        return Observable.combineLatest(
                getNavigationStateUpdates(),
                appConfigsDetalsObservable,
                hubSettingsObservable,
                Triple::new)
                .observeOn(Schedulers.computation())
                .map(triple -> {
                    final AppNavigation.State appNavigationState = triple.first;
                    final ConfigDetails configDetails = triple.second;
                    final HubSettings hubSettings = triple.third;
                    List<Feature> features = new ArrayList<>();
                    // An event config gives timeline, attendee and favorites-notes items, plus
                    // contact scan when it is enabled, so 3 or 4 items. Any other config gives
                    // home and event items, an optional event-code item, then favorites-notes,
                    // also 3 or 4.
                    if (configDetails.isEventOrSingleEvent()) {
                        features.add(new TimeLineFeature(hubSettings, context));
                        features.add(new FakeAttendeeFeature(hubSettings, context));
                        features.add(new FavoritesNotesFeature(context));
                        if (appNavigationState.showContactScan()) {
                            features.add(new ContactScanFeature(context));
                        }

                    } else {
                        features.add(new HomeFeature(context));
                        features.add(new EventFeature(context));
                        if (appNavigationState.showEventCode()) {
                            features.add(new EventCodeFeature(context));
                        }
                        features.add(new FavoritesNotesFeature(context));

                    }
                    return features;
                });
    }

    public Observable<List<Feature>> getCustomFeaturesUpdates() {
        return appConfigsDetalsObservable.map(ConfigDetails::features);
    }

    public Observable<List<Feature>> getEventNavigationUpdates() {
        // Non-event configs are filtered out, so this stream stays silent for them rather than
        // emitting an empty list.
        return appConfigsDetalsObservable.filter(ConfigDetails::isEventOrSingleEvent)
                .map(configDetails -> Collections.singletonList(new EventSearchFeature(context)));
    }

    public Observable<String> getNavigationSelectionUpdates() {
        // distinctUntilChanged suppresses emissions when other navigation state changes but the
        // selected id stays the same.
        return RxUtils.asObservable(appNavigationCursor).map(AppNavigation.State::selectedFeatureId).distinctUntilChanged();
    }

    public void selectDefault(String featureIdToOpenOnStart) {
        selectItem(getDefaultSelected(featureIdToOpenOnStart));
    }

    public void selectItem(String featureId) {
        dispatcher.dispatch(AppNavigation.actions.updatedSelection(featureId));
    }

    public void updateItemsVisibility(boolean showContactScan, boolean showEventCode) {
        dispatcher.dispatch(AppNavigation.actions.updatedItemsVisibility(showContactScan, showEventCode));
    }

    /**
     * Only null versus non-null matters; the given id is never used itself. A null id selects
     * "home" and any non-null id selects "timeline".
     */
    private String getDefaultSelected(String featureIdToOpenOnStart) {
        return featureIdToOpenOnStart == null ? "home" : "timeline";
    }
}
