/*
 * Dagger members injector that fills seven dependency fields of an EventsHomeFragment, including
 * its presenters, color cursor and preferences. Construction only stores the providers. Each
 * injectMembers call fetches one value from each provider in a fixed order and writes it through a
 * static per-field setter. The fragment calls this indirectly from its injectMembers override,
 * through the flavour component.
 */
package com.brivivel.android.app.fragments;

import android.content.SharedPreferences;

import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.mvp.events.EventsPresenter;
import com.brivivel.android.app.mvp.notifications.NotificationsPresenter;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.yheriatovych.reductor.Cursor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EventsHomeFragment_MembersInjector implements MembersInjector<EventsHomeFragment> {
  public final Provider<String> appIdProvider;

  public final Provider<EventsPresenter> presenterProvider;

  public final Provider<SharedPreferences> mGlobalPrefsProvider;

  public final Provider<AppMetadataHelper> appMetadataHelperProvider;

  public final Provider<NotificationsPresenter> notificationsPresenterProvider;

  /**
   * The fragment reads this cursor's current state once in each onStart to color its toolbar and
   * featured row.
   */
  public final Provider<Cursor<AppearanceSettings.Colors>> colorsCursorProvider;

  public final Provider<KeenHelper> keenHelperProvider;

  /**
   * Only stores the providers. Nothing is resolved until injectMembers runs, so a provider that
   * fails does so at injection time, not here.
   */
  public EventsHomeFragment_MembersInjector(
      Provider<String> appIdProvider,
      Provider<EventsPresenter> presenterProvider,
      Provider<SharedPreferences> mGlobalPrefsProvider,
      Provider<AppMetadataHelper> appMetadataHelperProvider,
      Provider<NotificationsPresenter> notificationsPresenterProvider,
      Provider<Cursor<AppearanceSettings.Colors>> colorsCursorProvider,
      Provider<KeenHelper> keenHelperProvider) {
    this.appIdProvider = appIdProvider;
    this.presenterProvider = presenterProvider;
    this.mGlobalPrefsProvider = mGlobalPrefsProvider;
    this.appMetadataHelperProvider = appMetadataHelperProvider;
    this.notificationsPresenterProvider = notificationsPresenterProvider;
    this.colorsCursorProvider = colorsCursorProvider;
    this.keenHelperProvider = keenHelperProvider;
  }

  public static MembersInjector<EventsHomeFragment> create(
      Provider<String> appIdProvider,
      Provider<EventsPresenter> presenterProvider,
      Provider<SharedPreferences> mGlobalPrefsProvider,
      Provider<AppMetadataHelper> appMetadataHelperProvider,
      Provider<NotificationsPresenter> notificationsPresenterProvider,
      Provider<Cursor<AppearanceSettings.Colors>> colorsCursorProvider,
      Provider<KeenHelper> keenHelperProvider) {
    return new EventsHomeFragment_MembersInjector(
        appIdProvider, presenterProvider, mGlobalPrefsProvider, appMetadataHelperProvider, notificationsPresenterProvider, colorsCursorProvider, keenHelperProvider);
  }

  /**
   * Fields are set one after another. If a provider throws, the earlier fields are already
   * assigned and the later ones stay null, and the fragment then fails on first use in onStart or
   * onViewCreated.
   */
  @Override
  public void injectMembers(EventsHomeFragment instance) {
    injectAppId(instance, appIdProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectMGlobalPrefs(instance, mGlobalPrefsProvider.get());
    injectAppMetadataHelper(instance, appMetadataHelperProvider.get());
    injectNotificationsPresenter(instance, notificationsPresenterProvider.get());
    injectColorsCursor(instance, colorsCursorProvider.get());
    injectKeenHelper(instance, keenHelperProvider.get());
  }

  /**
   * Each static setter writes one field directly, so it can be used on its own without the other
   * providers.
   */
  public static void injectAppId(EventsHomeFragment instance, String appId) {
    instance.appId = appId;
  }

  public static void injectPresenter(EventsHomeFragment instance, EventsPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectMGlobalPrefs(EventsHomeFragment instance, SharedPreferences mGlobalPrefs) {
    instance.mGlobalPrefs = mGlobalPrefs;
  }

  public static void injectAppMetadataHelper(
      EventsHomeFragment instance, AppMetadataHelper appMetadataHelper) {
    instance.appMetadataHelper = appMetadataHelper;
  }

  public static void injectNotificationsPresenter(
      EventsHomeFragment instance, NotificationsPresenter notificationsPresenter) {
    instance.notificationsPresenter = notificationsPresenter;
  }

  public static void injectColorsCursor(
      EventsHomeFragment instance, Cursor<AppearanceSettings.Colors> colorsCursor) {
    instance.colorsCursor = colorsCursor;
  }

  public static void injectKeenHelper(EventsHomeFragment instance, KeenHelper keenHelper) {
    instance.keenHelper = keenHelper;
  }
}
