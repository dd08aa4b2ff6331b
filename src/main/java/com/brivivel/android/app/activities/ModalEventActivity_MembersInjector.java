/*
 * Fills the dependency fields of a ModalEventActivity from nine Dagger providers. The providers
 * are handed in once, through create or the constructor, and held in final fields. Each
 * injectMembers call pulls a value from every provider and writes it straight into the matching
 * field of the given activity. No other state is kept, so one injector can serve many activity
 * instances. The activity fields keep whatever they held until injectMembers has run, so code
 * reading them must run after it.
 */
package com.brivivel.android.app.activities;

import android.content.SharedPreferences;

import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.providers.datasets.AppConfigsProvider;
import com.brivivel.android.app.ui.navigation.ContentDispatcher;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.yheriatovych.reductor.Cursor;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class ModalEventActivity_MembersInjector implements MembersInjector<ModalEventActivity> {
    // Both this and appIdProvider yield String, so only their position in the constructor and
    // create tells them apart; swapping the two arguments still compiles but puts the app id into
    // eventId and the event id into appId.
    public final Provider<String> eventIdProvider;

    public final Provider<AppMetadataHelper> mAppMetadataHelperProvider;

    public final Provider<String> appIdProvider;

    public final Provider<AppConfigsProvider> appConfigsProvider;

    public final Provider<BriefcaseHelper> mBriefcaseHelperProvider;

    // Yields a reductor Cursor over the appearance colors rather than a Colors value itself.
    public final Provider<Cursor<AppearanceSettings.Colors>> appColorsCursorProvider;

    public final Provider<SharedPreferences> mAppSharedPreferencesProvider;

    public final Provider<ContentDispatcher> contentDispatcherProvider;

    public final Provider<KeenHelper> mKeenHelperProvider;

    // Stores the providers without calling any of them, so no dependency is created before
    // injectMembers runs.
    public ModalEventActivity_MembersInjector(Provider<String> eventIdProvider,
            Provider<AppMetadataHelper> mAppMetadataHelperProvider,
            Provider<String> appIdProvider,
            Provider<AppConfigsProvider> appConfigsProvider,
            Provider<BriefcaseHelper> mBriefcaseHelperProvider,
            Provider<Cursor<AppearanceSettings.Colors>> appColorsCursorProvider,
            Provider<SharedPreferences> mAppSharedPreferencesProvider,
            Provider<ContentDispatcher> contentDispatcherProvider,
            Provider<KeenHelper> mKeenHelperProvider) {
        this.eventIdProvider = eventIdProvider;
        this.mAppMetadataHelperProvider = mAppMetadataHelperProvider;
        this.appIdProvider = appIdProvider;
        this.appConfigsProvider = appConfigsProvider;
        this.mBriefcaseHelperProvider = mBriefcaseHelperProvider;
        this.appColorsCursorProvider = appColorsCursorProvider;
        this.mAppSharedPreferencesProvider = mAppSharedPreferencesProvider;
        this.contentDispatcherProvider = contentDispatcherProvider;
        this.mKeenHelperProvider = mKeenHelperProvider;
    }

    // Static factory taking the same arguments in the same order as the constructor; it only
    // forwards them.
    public static MembersInjector<ModalEventActivity> create(
            Provider<String> eventIdProvider,
            Provider<AppMetadataHelper> mAppMetadataHelperProvider,
            Provider<String> appIdProvider,
            Provider<AppConfigsProvider> appConfigsProvider,
            Provider<BriefcaseHelper> mBriefcaseHelperProvider,
            Provider<Cursor<AppearanceSettings.Colors>> appColorsCursorProvider,
            Provider<SharedPreferences> mAppSharedPreferencesProvider,
            Provider<ContentDispatcher> contentDispatcherProvider,
            Provider<KeenHelper> mKeenHelperProvider) {
        return new ModalEventActivity_MembersInjector(eventIdProvider, mAppMetadataHelperProvider, appIdProvider, appConfigsProvider, mBriefcaseHelperProvider, appColorsCursorProvider, mAppSharedPreferencesProvider, contentDispatcherProvider, mKeenHelperProvider);
    }

    // Calls get on every provider at each invocation, so whether the activity receives a shared or
    // a fresh object depends on how each provider is bound. If one get throws, the fields before
    // it are already assigned and those after it are left untouched.
    @Override
    public void injectMembers(ModalEventActivity instance) {
        instance.eventId = eventIdProvider.get();
        instance.mAppMetadataHelper = mAppMetadataHelperProvider.get();
        instance.appId = appIdProvider.get();
        instance.appConfigsProvider = appConfigsProvider.get();
        instance.mBriefcaseHelper = mBriefcaseHelperProvider.get();
        instance.appColorsCursor = appColorsCursorProvider.get();
        instance.mAppSharedPreferences = mAppSharedPreferencesProvider.get();
        instance.contentDispatcher = contentDispatcherProvider.get();
        instance.mKeenHelper = mKeenHelperProvider.get();
    }
}
