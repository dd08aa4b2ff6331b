/*
 * Dagger members injector that fills the three injectable fields of
 * MenuNavigationEventsPresenterImpl on an instance that already exists. injectMembers asks each
 * provider for a value and writes it through the matching static setter. The factory's
 * provideInstance calls these same setters, so both construction paths set the fields the same
 * way.
 */
package com.brivivel.android.app.mvp.navigation;

import android.content.SharedPreferences;

import com.brivivel.android.app.providers.datasets.EventsProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MenuNavigationEventsPresenterImpl_MembersInjector implements MembersInjector<MenuNavigationEventsPresenterImpl> {
  public final Provider<String> appIdProvider;
  public final Provider<SharedPreferences> globalPreferencesProvider;
  public final Provider<EventsProvider> eventsProvider;

  public MenuNavigationEventsPresenterImpl_MembersInjector(
      Provider<String> appIdProvider,
      Provider<SharedPreferences> globalPreferencesProvider,
      Provider<EventsProvider> eventsProvider) {
    this.appIdProvider = appIdProvider;
    this.globalPreferencesProvider = globalPreferencesProvider;
    this.eventsProvider = eventsProvider;
  }

  @Override
  public void injectMembers(MenuNavigationEventsPresenterImpl instance) {
    injectAppId(instance, appIdProvider.get());
    injectGlobalPreferences(instance, globalPreferencesProvider.get());
    injectEventsProvider(instance, eventsProvider.get());
  }

  public static MembersInjector<MenuNavigationEventsPresenterImpl> create(
      Provider<String> appIdProvider,
      Provider<SharedPreferences> globalPreferencesProvider,
      Provider<EventsProvider> eventsProvider) {
    return new MenuNavigationEventsPresenterImpl_MembersInjector(appIdProvider, globalPreferencesProvider, eventsProvider);
  }

  /**
   * Plain field writes with no checks, so a null value is stored as it is.
   */
  public static void injectAppId(MenuNavigationEventsPresenterImpl instance, String appId) {
    instance.appId = appId;
  }

  public static void injectGlobalPreferences(MenuNavigationEventsPresenterImpl instance,
      SharedPreferences globalPreferences) {
    instance.globalPreferences = globalPreferences;
  }

  public static void injectEventsProvider(MenuNavigationEventsPresenterImpl instance,
      EventsProvider eventsProvider) {
    instance.eventsProvider = eventsProvider;
  }
}
