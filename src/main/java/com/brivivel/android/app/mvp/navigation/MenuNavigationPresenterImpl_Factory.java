/*
 * Builds MenuNavigationPresenterImpl instances for Dagger from six javax.inject providers: an
 * event id string, the events, app settings, user profile and navigation providers, and the app
 * metadata helper. The constructor only stores the providers. Each get() call passes them to
 * provideInstance, which asks every provider for a value and hands the six values to the presenter
 * constructor in that order. create() is the static way to build the factory, while
 * newMenuNavigationPresenterImpl takes values already in hand and skips the providers.
 */
package com.brivivel.android.app.mvp.navigation;

import com.brivivel.android.app.providers.datasets.AppSettingsProvider;
import com.brivivel.android.app.providers.datasets.EventsProvider;
import com.brivivel.android.app.providers.datasets.NavigationProvider;
import com.brivivel.android.app.providers.datasets.UserProfileProvider;
import com.brivivel.android.app.utils.AppMetadataHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MenuNavigationPresenterImpl_Factory implements Factory<MenuNavigationPresenterImpl> {
  /**
   * The event id is read from this provider at each get() call, not when the factory is built.
   */
  public final Provider<String> eventIdProvider;

  public final Provider<EventsProvider> eventsProvider;

  public final Provider<AppSettingsProvider> appSettingsProvider;

  public final Provider<AppMetadataHelper> appMetadataHelperProvider;

  public final Provider<UserProfileProvider> userProfileProvider;

  public final Provider<NavigationProvider> navigationProvider;

  /**
   * Only stores the providers, so no provider is asked for a value until get() runs.
   */
  public MenuNavigationPresenterImpl_Factory(Provider<String> eventIdProvider,
      Provider<EventsProvider> eventsProvider,
      Provider<AppSettingsProvider> appSettingsProvider,
      Provider<AppMetadataHelper> appMetadataHelperProvider,
      Provider<UserProfileProvider> userProfileProvider,
      Provider<NavigationProvider> navigationProvider) {
    this.eventIdProvider = eventIdProvider;
    this.eventsProvider = eventsProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.appMetadataHelperProvider = appMetadataHelperProvider;
    this.userProfileProvider = userProfileProvider;
    this.navigationProvider = navigationProvider;
  }

  @Override
  public MenuNavigationPresenterImpl get() {
    // Builds a new presenter on every call, because nothing is cached in the factory.
    return provideInstance(
        eventIdProvider,
        eventsProvider,
        appSettingsProvider,
        appMetadataHelperProvider,
        userProfileProvider,
        navigationProvider);
  }

  public static MenuNavigationPresenterImpl_Factory create(
      Provider<String> eventIdProvider,
      Provider<EventsProvider> eventsProvider,
      Provider<AppSettingsProvider> appSettingsProvider,
      Provider<AppMetadataHelper> appMetadataHelperProvider,
      Provider<UserProfileProvider> userProfileProvider,
      Provider<NavigationProvider> navigationProvider) {
    return new MenuNavigationPresenterImpl_Factory(
        eventIdProvider,
        eventsProvider,
        appSettingsProvider,
        appMetadataHelperProvider,
        userProfileProvider,
        navigationProvider);
  }

  /**
   * Takes resolved values and calls the constructor directly, for callers that already hold the
   * six dependencies.
   */
  public static MenuNavigationPresenterImpl newMenuNavigationPresenterImpl(
      String eventId,
      EventsProvider eventsProvider,
      AppSettingsProvider appSettingsProvider,
      AppMetadataHelper appMetadataHelper,
      UserProfileProvider userProfileProvider,
      NavigationProvider navigationProvider) {
    return new MenuNavigationPresenterImpl(
      eventId, eventsProvider, appSettingsProvider, appMetadataHelper, userProfileProvider, navigationProvider);
  }

  public static MenuNavigationPresenterImpl provideInstance(
      Provider<String> eventIdProvider,
      Provider<EventsProvider> eventsProvider,
      Provider<AppSettingsProvider> appSettingsProvider,
      Provider<AppMetadataHelper> appMetadataHelperProvider,
      Provider<UserProfileProvider> userProfileProvider,
      Provider<NavigationProvider> navigationProvider) {
    // The arguments follow the constructor's parameter order, so a change to that signature must
    // be mirrored here and in newMenuNavigationPresenterImpl. Java evaluates them left to right,
    // so the providers are resolved in this order.
    return new MenuNavigationPresenterImpl(
        eventIdProvider.get(),
        eventsProvider.get(),
        appSettingsProvider.get(),
        appMetadataHelperProvider.get(),
        userProfileProvider.get(),
        navigationProvider.get());
  }
}
