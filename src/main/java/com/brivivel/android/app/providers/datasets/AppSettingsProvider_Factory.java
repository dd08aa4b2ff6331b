/*
 * Dagger Factory for AppSettingsProvider. It holds providers for the dispatcher, the settings
 * cursor and AppConfigsProvider. get and provideInstance resolve them in the constructor's order
 * and build a new instance on every call. newAppSettingsProvider skips the providers and takes
 * ready values.
 */
package com.brivivel.android.app.providers.datasets;

import com.brivivel.android.app.data.reductor.AppSettings;
import com.yheriatovych.reductor.Cursor;
import com.yheriatovych.reductor.Dispatcher;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class AppSettingsProvider_Factory implements Factory<AppSettingsProvider> {
    public final Provider<Dispatcher> dispatcherProvider;
    public final Provider<Cursor<AppSettings.State>> appSettingsCursorProvider;
    /**
     * Holds a provider of AppConfigsProvider rather than the object itself; it is resolved again
     * on every construction.
     */
    public final Provider<AppConfigsProvider> appConfigsProvider;

    public AppSettingsProvider_Factory(
                Provider<Dispatcher> dispatcherProvider,
                Provider<Cursor<AppSettings.State>> appSettingsCursorProvider,
                Provider<AppConfigsProvider> appConfigsProvider) {
        this.dispatcherProvider = dispatcherProvider;
        this.appSettingsCursorProvider = appSettingsCursorProvider;
        this.appConfigsProvider = appConfigsProvider;
    }

    /**
     * Stores the providers only, so no dependency is resolved when the factory is created.
     */
    public static AppSettingsProvider_Factory create(
                    Provider<Dispatcher> dispatcherProvider,
                    Provider<Cursor<AppSettings.State>> appSettingsCursorProvider,
                    Provider<AppConfigsProvider> appConfigsProvider) {
      return new AppSettingsProvider_Factory(
              dispatcherProvider,
              appSettingsCursorProvider,
              appConfigsProvider);
    }

    public static AppSettingsProvider newAppSettingsProvider(Dispatcher dispatcher, Cursor<AppSettings.State> cursor, AppConfigsProvider appConfigsProvider) {
    return new AppSettingsProvider(dispatcher, cursor, appConfigsProvider);
  }

    public static AppSettingsProvider provideInstance(Provider<Dispatcher> dispatcherProvider, Provider<Cursor<AppSettings.State>> appSettingsCursorProvider,
                                                      Provider<AppConfigsProvider> appConfigsProvider) {
        // Same as get but static; each call resolves all three providers again.
        return new AppSettingsProvider(dispatcherProvider.get(), appSettingsCursorProvider.get(),
                appConfigsProvider.get());
    }

        @Override
  public AppSettingsProvider get() {
    // Builds a new AppSettingsProvider per call. Whether the AppConfigsProvider is shared depends
    // on what its provider returns.
    AppSettingsProvider instance = new AppSettingsProvider(
        dispatcherProvider.get(), appSettingsCursorProvider.get(), appConfigsProvider.get());
    return instance;
  }
}
