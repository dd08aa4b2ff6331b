/*
 * Dagger factory for NavigationProvider that holds Providers for the context, the dispatcher, the
 * navigation cursor, and the config and settings providers. get() and provideInstance resolve all
 * five Providers and construct a new NavigationProvider. create only wraps the Providers, and
 * newNavigationProvider takes resolved values directly.
 */
package com.brivivel.android.app.providers.datasets;

import android.content.Context;

import com.brivivel.android.app.data.reductor.AppNavigation;
import com.yheriatovych.reductor.Cursor;
import com.yheriatovych.reductor.Dispatcher;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class NavigationProvider_Factory implements Factory<NavigationProvider> {
  public final Provider<Context> contextProvider;

  public final Provider<Dispatcher> dispatcherProvider;

  public final Provider<Cursor<AppNavigation.State>> appNavigationCursorProvider;

  public final Provider<AppConfigsProvider> appConfigsProvider;

  public final Provider<AppSettingsProvider> appSettingsProvider;

  /**
   * Only stores the Providers. Nothing is resolved until get() or provideInstance runs.
   */
  public NavigationProvider_Factory(Provider<Context> contextProvider,
      Provider<Dispatcher> dispatcherProvider,
      Provider<Cursor<AppNavigation.State>> appNavigationCursorProvider,
      Provider<AppConfigsProvider> appConfigsProvider,
      Provider<AppSettingsProvider> appSettingsProvider) {
    this.contextProvider = contextProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.appNavigationCursorProvider = appNavigationCursorProvider;
    this.appConfigsProvider = appConfigsProvider;
    this.appSettingsProvider = appSettingsProvider;
  }

  @Override
  public NavigationProvider get() {
    // Delegates to provideInstance so there is one construction path with one argument order.
    return provideInstance(
        contextProvider, dispatcherProvider, appNavigationCursorProvider, appConfigsProvider, appSettingsProvider);
  }

  public static NavigationProvider_Factory create(
      Provider<Context> contextProvider,
      Provider<Dispatcher> dispatcherProvider,
      Provider<Cursor<AppNavigation.State>> appNavigationCursorProvider,
      Provider<AppConfigsProvider> appConfigsProvider,
      Provider<AppSettingsProvider> appSettingsProvider) {
    return new NavigationProvider_Factory(contextProvider, dispatcherProvider, appNavigationCursorProvider, appConfigsProvider, appSettingsProvider);
  }

  public static NavigationProvider newNavigationProvider(
      Context context,
      Dispatcher dispatcher,
      Cursor<AppNavigation.State> appNavigationCursor,
      AppConfigsProvider appConfigsProvider,
      AppSettingsProvider appSettingsProvider) {
    // The config and settings providers are passed in as whole objects. The NavigationProvider
    // constructor calls their update-stream methods at once, so both must be usable at this point.
    return new NavigationProvider(context, dispatcher, appNavigationCursor, appConfigsProvider, appSettingsProvider);
  }

  public static NavigationProvider provideInstance(
      Provider<Context> contextProvider,
      Provider<Dispatcher> dispatcherProvider,
      Provider<Cursor<AppNavigation.State>> appNavigationCursorProvider,
      Provider<AppConfigsProvider> appConfigsProvider,
      Provider<AppSettingsProvider> appSettingsProvider) {
    // Each Provider is resolved once in constructor-argument order. The order matters because
    // NavigationProvider reads the config and settings streams during construction.
    return new NavigationProvider(contextProvider.get(), dispatcherProvider.get(), appNavigationCursorProvider.get(), appConfigsProvider.get(), appSettingsProvider.get());
  }
}
