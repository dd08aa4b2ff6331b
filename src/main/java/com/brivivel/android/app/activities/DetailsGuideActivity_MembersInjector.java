/*
 * Injects a DetailsGuideActivity from seventeen providers as a Dagger MembersInjector: the same
 * fourteen the DetailsActivity injector takes, plus ReminderHelper, AppSettingsProvider and a
 * cursor over AppearanceSettings.State. Providers are stored by the constructor or create and only
 * called in injectMembers, where each assignment makes its own get() call. Only mAppMetadataHelper
 * is written through a base-class cast; eventId and appId are assigned once, straight through the
 * activity. No state besides the final providers is kept, so the injector can be reused across
 * activities.
 */
package com.brivivel.android.app.activities;

import android.content.SharedPreferences;

import com.brivivel.android.app.activities.base.BaseActivity;
import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.data.reductor.AppSettings;
import com.brivivel.android.app.data.reductor.meta.AccessSettings;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.providers.ReminderHelper;
import com.brivivel.android.app.providers.datasets.AppConfigsProvider;
import com.brivivel.android.app.providers.datasets.AppSettingsProvider;
import com.brivivel.android.app.providers.datasets.NavigationProvider;
import com.brivivel.android.app.providers.datasets.UserProfileProvider;
import com.brivivel.android.app.providers.retroapi.management.RequestManager;
import com.brivivel.android.app.ui.navigation.ContentDispatcher;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.yheriatovych.reductor.Cursor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DetailsGuideActivity_MembersInjector
    implements MembersInjector<DetailsGuideActivity> {
  /**
   * eventIdProvider and appIdProvider are both Provider<String>; only their argument positions
   * keep them apart, so reordering them still compiles but crosses the values.
   */
  public final Provider<String> eventIdProvider;

  public final Provider<AppMetadataHelper> mAppMetadataHelperProvider;

  public final Provider<String> appIdProvider;

  public final Provider<AppConfigsProvider> appConfigsProvider;

  public final Provider<BriefcaseHelper> mBriefcaseHelperProvider;

  /**
   * Cursor over AppearanceSettings.Colors, distinct from appearanceCursorProvider below, which
   * yields a cursor over AppearanceSettings.State.
   */
  public final Provider<Cursor<AppearanceSettings.Colors>> appColorsCursorProvider;

  public final Provider<SharedPreferences> mAppSharedPreferencesProvider;

  public final Provider<ContentDispatcher> contentDispatcherProvider;

  /**
   * Backs both mKeenHelper and keenHelper, with one get() call for each.
   */
  public final Provider<KeenHelper> keenHelperAndMKeenHelperProvider;

  public final Provider<RequestManager> requestManagerProvider;

  public final Provider<UserProfileProvider> userProfileProvider;

  public final Provider<Cursor<AppSettings.State>> settingStateCursorProvider;

  public final Provider<Cursor<AccessSettings.State>> accessStateCursorProvider;

  public final Provider<NavigationProvider> appNavigationProvider;

  /**
   * These last three providers do not appear in the DetailsActivity or
   * BuilderAppNavigationDrawerActivity injectors; they fill mReminderHelper, settingsProvider and
   * appearanceCursor.
   */
  public final Provider<ReminderHelper> mReminderHelperProvider;

  public final Provider<AppSettingsProvider> settingsProvider;

  public final Provider<Cursor<AppearanceSettings.State>> appearanceCursorProvider;

  /**
   * Stores all seventeen providers without calling or null-checking them; a bad provider only
   * shows up when injectMembers calls get().
   */
  public DetailsGuideActivity_MembersInjector(
      Provider<String> eventIdProvider,
      Provider<AppMetadataHelper> mAppMetadataHelperProvider,
      Provider<String> appIdProvider,
      Provider<AppConfigsProvider> appConfigsProvider,
      Provider<BriefcaseHelper> mBriefcaseHelperProvider,
      Provider<Cursor<AppearanceSettings.Colors>> appColorsCursorProvider,
      Provider<SharedPreferences> mAppSharedPreferencesProvider,
      Provider<ContentDispatcher> contentDispatcherProvider,
      Provider<KeenHelper> keenHelperAndMKeenHelperProvider,
      Provider<RequestManager> requestManagerProvider,
      Provider<UserProfileProvider> userProfileProvider,
      Provider<Cursor<AppSettings.State>> settingStateCursorProvider,
      Provider<Cursor<AccessSettings.State>> accessStateCursorProvider,
      Provider<NavigationProvider> appNavigationProvider,
      Provider<ReminderHelper> mReminderHelperProvider,
      Provider<AppSettingsProvider> settingsProvider,
      Provider<Cursor<AppearanceSettings.State>> appearanceCursorProvider) {
    this.eventIdProvider = eventIdProvider;
    this.mAppMetadataHelperProvider = mAppMetadataHelperProvider;
    this.appIdProvider = appIdProvider;
    this.appConfigsProvider = appConfigsProvider;
    this.mBriefcaseHelperProvider = mBriefcaseHelperProvider;
    this.appColorsCursorProvider = appColorsCursorProvider;
    this.mAppSharedPreferencesProvider = mAppSharedPreferencesProvider;
    this.contentDispatcherProvider = contentDispatcherProvider;
    this.keenHelperAndMKeenHelperProvider = keenHelperAndMKeenHelperProvider;
    this.requestManagerProvider = requestManagerProvider;
    this.userProfileProvider = userProfileProvider;
    this.settingStateCursorProvider = settingStateCursorProvider;
    this.accessStateCursorProvider = accessStateCursorProvider;
    this.appNavigationProvider = appNavigationProvider;
    this.mReminderHelperProvider = mReminderHelperProvider;
    this.settingsProvider = settingsProvider;
    this.appearanceCursorProvider = appearanceCursorProvider;
  }

  /**
   * Forwards its seventeen arguments to the constructor unchanged and in order; apart from the two
   * String providers, every parameter has a distinct type, so most misordered calls fail to
   * compile.
   */
  public static MembersInjector<DetailsGuideActivity> create(
      Provider<String> eventIdProvider,
      Provider<AppMetadataHelper> mAppMetadataHelperProvider,
      Provider<String> appIdProvider,
      Provider<AppConfigsProvider> appConfigsProvider,
      Provider<BriefcaseHelper> mBriefcaseHelperProvider,
      Provider<Cursor<AppearanceSettings.Colors>> appColorsCursorProvider,
      Provider<SharedPreferences> mAppSharedPreferencesProvider,
      Provider<ContentDispatcher> contentDispatcherProvider,
      Provider<KeenHelper> keenHelperAndMKeenHelperProvider,
      Provider<RequestManager> requestManagerProvider,
      Provider<UserProfileProvider> userProfileProvider,
      Provider<Cursor<AppSettings.State>> settingStateCursorProvider,
      Provider<Cursor<AccessSettings.State>> accessStateCursorProvider,
      Provider<NavigationProvider> appNavigationProvider,
      Provider<ReminderHelper> mReminderHelperProvider,
      Provider<AppSettingsProvider> settingsProvider,
      Provider<Cursor<AppearanceSettings.State>> appearanceCursorProvider) {
    return new DetailsGuideActivity_MembersInjector(
        eventIdProvider, 
        mAppMetadataHelperProvider, 
        appIdProvider, 
        appConfigsProvider, 
        mBriefcaseHelperProvider, 
        appColorsCursorProvider, 
        mAppSharedPreferencesProvider, 
        contentDispatcherProvider, 
        keenHelperAndMKeenHelperProvider, 
        requestManagerProvider, 
        userProfileProvider, 
        settingStateCursorProvider, 
        accessStateCursorProvider, 
        appNavigationProvider, 
        mReminderHelperProvider, 
        settingsProvider, 
        appearanceCursorProvider);
  }

  /**
   * Unlike the other activity injectors, eventId and appId are written once each and directly, so
   * they resolve from DetailsGuideActivity's static type. Each line calls get() anew; fields
   * sharing a provider share an object only if that provider returns one instance.
   */
  @Override
  public void injectMembers(DetailsGuideActivity instance) {
    // The next line binds mAppMetadataHelper to the field BaseActivity sees; the unqualified write
    // further down binds it through DetailsGuideActivity, and if both reach one field the later
    // write wins.
    instance.eventId = eventIdProvider.get();
    ((BaseActivity) instance).mAppMetadataHelper = mAppMetadataHelperProvider.get();
    instance.appId = appIdProvider.get();
    instance.appConfigsProvider = appConfigsProvider.get();
    instance.mBriefcaseHelper = mBriefcaseHelperProvider.get();
    instance.appColorsCursor = appColorsCursorProvider.get();
    instance.mAppSharedPreferences = mAppSharedPreferencesProvider.get();
    instance.contentDispatcher = contentDispatcherProvider.get();
    instance.mKeenHelper = keenHelperAndMKeenHelperProvider.get();
    // Second fetch from mAppMetadataHelperProvider, this time through the activity's own type.
    instance.mAppMetadataHelper = mAppMetadataHelperProvider.get();
    instance.requestManager = requestManagerProvider.get();
    instance.userProfileProvider = userProfileProvider.get();
    instance.settingStateCursor = settingStateCursorProvider.get();
    instance.accessStateCursor = accessStateCursorProvider.get();
    instance.appNavigationProvider = appNavigationProvider.get();
    // Second get() on the KeenHelper provider; mKeenHelper above took the first.
    instance.keenHelper = keenHelperAndMKeenHelperProvider.get();
    // The last three fields come from the providers only this injector has; no earlier write
    // depends on them.
    instance.mReminderHelper = mReminderHelperProvider.get();
    instance.settingsProvider = settingsProvider.get();
    instance.appearanceCursor = appearanceCursorProvider.get();
  }
}
