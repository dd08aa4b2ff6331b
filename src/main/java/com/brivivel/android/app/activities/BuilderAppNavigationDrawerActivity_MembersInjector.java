/*
 * Fills the injectable fields of a BuilderAppNavigationDrawerActivity from fourteen javax.inject
 * providers, acting as its Dagger MembersInjector. The constructor and create only store the
 * providers; nothing is fetched until injectMembers runs, and there each field write makes its own
 * get() call. Several names are written more than once, through casts to BaseActivity,
 * BaseAppActivity and BaseMainActivity and again through the activity's own type. The injector
 * keeps no state beyond its final providers, so one instance can inject any number of activities.
 */
package com.brivivel.android.app.activities;

import android.content.SharedPreferences;

import com.brivivel.android.app.activities.base.BaseActivity;
import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.data.reductor.AppSettings;
import com.brivivel.android.app.data.reductor.meta.AccessSettings;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.providers.datasets.AppConfigsProvider;
import com.brivivel.android.app.providers.datasets.NavigationProvider;
import com.brivivel.android.app.providers.datasets.UserProfileProvider;
import com.brivivel.android.app.providers.retroapi.management.RequestManager;
import com.brivivel.android.app.ui.navigation.ContentDispatcher;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.yheriatovych.reductor.Cursor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BuilderAppNavigationDrawerActivity_MembersInjector
    implements MembersInjector<BuilderAppNavigationDrawerActivity> {
  /**
   * Shares the type Provider<String> with appIdProvider, so only argument position tells the two
   * apart; swapping them in create or the constructor still compiles and puts the app id into
   * eventId.
   */
  public final Provider<String> eventIdProvider;

  public final Provider<AppMetadataHelper> mAppMetadataHelperProvider;

  public final Provider<String> appIdProvider;

  public final Provider<AppConfigsProvider> appConfigsProvider;

  public final Provider<BriefcaseHelper> mBriefcaseHelperProvider;

  public final Provider<Cursor<AppearanceSettings.Colors>> appColorsCursorProvider;

  public final Provider<SharedPreferences> mAppSharedPreferencesProvider;

  public final Provider<ContentDispatcher> contentDispatcherProvider;

  /**
   * Feeds both mKeenHelper and keenHelper, each through a separate get() call.
   */
  public final Provider<KeenHelper> keenHelperAndMKeenHelperProvider;

  public final Provider<RequestManager> requestManagerProvider;

  public final Provider<UserProfileProvider> userProfileProvider;

  public final Provider<Cursor<AppSettings.State>> settingStateCursorProvider;

  public final Provider<Cursor<AccessSettings.State>> accessStateCursorProvider;

  public final Provider<NavigationProvider> appNavigationProvider;

  /**
   * Stores each provider as given, without calling it or checking for null; a null provider only
   * fails once injectMembers calls get() on it.
   */
  public BuilderAppNavigationDrawerActivity_MembersInjector(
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
      Provider<NavigationProvider> appNavigationProvider) {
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
  }

  /**
   * Forwards its arguments in the same order to the constructor and returns the injector typed as
   * MembersInjector.
   */
  public static MembersInjector<BuilderAppNavigationDrawerActivity> create(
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
      Provider<NavigationProvider> appNavigationProvider) {
    return new BuilderAppNavigationDrawerActivity_MembersInjector(eventIdProvider, mAppMetadataHelperProvider, appIdProvider, appConfigsProvider, mBriefcaseHelperProvider, appColorsCursorProvider, mAppSharedPreferencesProvider, contentDispatcherProvider, keenHelperAndMKeenHelperProvider, requestManagerProvider, userProfileProvider, settingStateCursorProvider, accessStateCursorProvider, appNavigationProvider);
  }

  /**
   * Java resolves a field name by the static type of the expression, so each cast writes the field
   * as that base class sees it, while an unqualified write later in the method resolves from
   * BuilderAppNavigationDrawerActivity; where both reach the same field, the later write wins.
   * Because every write calls get() again, two writes share one object only if the provider
   * returns the same instance on each call.
   */
  @Override
  public void injectMembers(BuilderAppNavigationDrawerActivity instance) {
    ((BaseActivity) instance).eventId = eventIdProvider.get();
    ((BaseActivity) instance).mAppMetadataHelper = mAppMetadataHelperProvider.get();
    ((BaseAppActivity) instance).appId = appIdProvider.get();
    instance.appConfigsProvider = appConfigsProvider.get();
    instance.mBriefcaseHelper = mBriefcaseHelperProvider.get();
    instance.appColorsCursor = appColorsCursorProvider.get();
    instance.mAppSharedPreferences = mAppSharedPreferencesProvider.get();
    instance.contentDispatcher = contentDispatcherProvider.get();
    // The next line writes mAppMetadataHelper as seen through BaseMainActivity, the second of
    // three writes of that name from mAppMetadataHelperProvider.
    instance.mKeenHelper = keenHelperAndMKeenHelperProvider.get();
    ((BaseMainActivity) instance).mAppMetadataHelper = mAppMetadataHelperProvider.get();
    instance.requestManager = requestManagerProvider.get();
    instance.userProfileProvider = userProfileProvider.get();
    instance.settingStateCursor = settingStateCursorProvider.get();
    instance.accessStateCursor = accessStateCursorProvider.get();
    instance.appNavigationProvider = appNavigationProvider.get();
    instance.keenHelper = keenHelperAndMKeenHelperProvider.get();
    // mAppMetadataHelper, eventId and appId were already set through casts above; these writes
    // resolve the names from the activity's own type and fetch each value again.
    instance.mAppMetadataHelper = mAppMetadataHelperProvider.get();
    instance.eventId = eventIdProvider.get();
    instance.appId = appIdProvider.get();
  }
}
