/*
 * Dagger members injector that fills five dependency fields of an EventsFragment from providers. A
 * caller builds it through create or the constructor, with one provider per field, and no provider
 * is called at that point. Each injectMembers call then asks every provider for a value in a fixed
 * order and hands it to a static setter that writes the field directly. The static setters can
 * also be called alone to set a single field, for example in a test.
 */
package com.brivivel.android.app.fragments;

import android.content.SharedPreferences;

import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.mvp.ColorsPresenter;
import com.brivivel.android.app.mvp.events.EventsLocalListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EventsFragment_MembersInjector implements MembersInjector<EventsFragment> {
  public final Provider<String> appIdProvider;

  public final Provider<ColorsPresenter> colorsPresenterProvider;

  public final Provider<EventsLocalListPresenter> eventsListPresenterProvider;

  public final Provider<SharedPreferences> mGlobalPrefsProvider;

  public final Provider<KeenHelper> keenHelperProvider;

  public EventsFragment_MembersInjector(
      Provider<String> appIdProvider,
      Provider<ColorsPresenter> colorsPresenterProvider,
      Provider<EventsLocalListPresenter> eventsListPresenterProvider,
      Provider<SharedPreferences> mGlobalPrefsProvider,
      Provider<KeenHelper> keenHelperProvider) {
    this.appIdProvider = appIdProvider;
    this.colorsPresenterProvider = colorsPresenterProvider;
    this.eventsListPresenterProvider = eventsListPresenterProvider;
    this.mGlobalPrefsProvider = mGlobalPrefsProvider;
    this.keenHelperProvider = keenHelperProvider;
  }

  public static MembersInjector<EventsFragment> create(
      Provider<String> appIdProvider,
      Provider<ColorsPresenter> colorsPresenterProvider,
      Provider<EventsLocalListPresenter> eventsListPresenterProvider,
      Provider<SharedPreferences> mGlobalPrefsProvider,
      Provider<KeenHelper> keenHelperProvider) {
    return new EventsFragment_MembersInjector(
        appIdProvider, colorsPresenterProvider, eventsListPresenterProvider, mGlobalPrefsProvider, keenHelperProvider);
  }

  /**
   * Each call asks every provider again, so whether the fragment receives a new or a shared object
   * depends on the provider's scope, not on this class. Fields are written one at a time: if a
   * provider throws, the fields before it are already set and the rest keep their old values.
   */
  @Override
  public void injectMembers(EventsFragment instance) {
    injectAppId(instance, appIdProvider.get());
    injectColorsPresenter(instance, colorsPresenterProvider.get());
    injectEventsListPresenter(instance, eventsListPresenterProvider.get());
    injectMGlobalPrefs(instance, mGlobalPrefsProvider.get());
    injectKeenHelper(instance, keenHelperProvider.get());
  }

  /**
   * Writes the field directly rather than through a setter, so the fragment's fields must stay
   * visible to this class in the same package.
   */
  public static void injectAppId(EventsFragment instance, String appId) {
    instance.appId = appId;
  }

  public static void injectColorsPresenter(
      EventsFragment instance, ColorsPresenter colorsPresenter) {
    instance.colorsPresenter = colorsPresenter;
  }

  public static void injectEventsListPresenter(
      EventsFragment instance, EventsLocalListPresenter eventsListPresenter) {
    instance.eventsListPresenter = eventsListPresenter;
  }

  public static void injectMGlobalPrefs(EventsFragment instance, SharedPreferences mGlobalPrefs) {
    instance.mGlobalPrefs = mGlobalPrefs;
  }

  public static void injectKeenHelper(EventsFragment instance, KeenHelper keenHelper) {
    instance.keenHelper = keenHelper;
  }
}
