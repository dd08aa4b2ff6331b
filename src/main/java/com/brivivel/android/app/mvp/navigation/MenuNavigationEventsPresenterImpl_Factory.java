/*
 * Dagger factory for MenuNavigationEventsPresenterImpl, which mixes constructor injection with
 * field injection. Only the config provider goes to the constructor. appId, global preferences and
 * the events provider are then written through the static setters of the members injector. Every
 * get() repeats this sequence and returns a new, fully injected presenter.
 */
package com.brivivel.android.app.mvp.navigation;

import android.content.SharedPreferences;

import com.brivivel.android.app.providers.datasets.AppConfigsProvider;
import com.brivivel.android.app.providers.datasets.EventsProvider;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class MenuNavigationEventsPresenterImpl_Factory implements Factory<MenuNavigationEventsPresenterImpl> {
  public final Provider<AppConfigsProvider> configsProvider;
  /**
   * Supplies the appId field after construction rather than a constructor argument.
   */
  public final Provider<String> appIdProvider;
  public final Provider<SharedPreferences> globalPreferencesProvider;
  public final Provider<EventsProvider> eventsProvider;

  public MenuNavigationEventsPresenterImpl_Factory(
      Provider<AppConfigsProvider> configsProvider,
      Provider<String> appIdProvider,
      Provider<SharedPreferences> globalPreferencesProvider,
      Provider<EventsProvider> eventsProvider) {
    this.configsProvider = configsProvider;
    this.appIdProvider = appIdProvider;
    this.globalPreferencesProvider = globalPreferencesProvider;
    this.eventsProvider = eventsProvider;
  }

  @Override
  public MenuNavigationEventsPresenterImpl get() {
    return provideInstance(configsProvider, appIdProvider, globalPreferencesProvider, eventsProvider);
  }

  public static MenuNavigationEventsPresenterImpl_Factory create(
      Provider<AppConfigsProvider> configsProvider,
      Provider<String> appIdProvider,
      Provider<SharedPreferences> globalPreferencesProvider,
      Provider<EventsProvider> eventsProvider) {
    return new MenuNavigationEventsPresenterImpl_Factory(configsProvider, appIdProvider, globalPreferencesProvider, eventsProvider);
  }

  public static MenuNavigationEventsPresenterImpl provideInstance(
      Provider<AppConfigsProvider> configsProvider,
      Provider<String> appIdProvider,
      Provider<SharedPreferences> globalPreferencesProvider,
      Provider<EventsProvider> eventsProvider) {
    // The constructor uses only the config provider and builds a stream that stays unconnected
    // until someone subscribes, so the fields injected below can still be null at this point.
    MenuNavigationEventsPresenterImpl instance = new MenuNavigationEventsPresenterImpl(configsProvider.get());
    // The three field injections follow the construction; a presenter returned before them would
    // have null appId, preferences and events provider.
    MenuNavigationEventsPresenterImpl_MembersInjector.injectAppId(instance, appIdProvider.get());
    MenuNavigationEventsPresenterImpl_MembersInjector.injectGlobalPreferences(instance, globalPreferencesProvider.get());
    MenuNavigationEventsPresenterImpl_MembersInjector.injectEventsProvider(instance, eventsProvider.get());
    return instance;
  }

  public static MenuNavigationEventsPresenterImpl newMenuNavigationEventsPresenterImpl(
      AppConfigsProvider appConfigsProvider) {
    // Builds without field injection, so the caller must inject the three fields, for example
    // through the members injector, before the view is attached.
    return new MenuNavigationEventsPresenterImpl(appConfigsProvider);
  }
}
