/*
 * Dagger Factory that builds AppConfigsProvider from a dispatcher provider and a config cursor
 * provider. get and provideInstance resolve both providers on every call and construct a new
 * object. newAppConfigsProvider takes values that are already resolved.
 */
package com.brivivel.android.app.providers.datasets;

import com.brivivel.android.app.data.reductor.AppConfigs;
import com.yheriatovych.reductor.Cursor;
import com.yheriatovych.reductor.Dispatcher;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class AppConfigsProvider_Factory implements Factory<AppConfigsProvider> {
    public final Provider<Dispatcher> dispatcherProvider;
    public final Provider<Cursor<AppConfigs.State>> appConfigsCursorProvider;

    public AppConfigsProvider_Factory(
                Provider<Dispatcher> dispatcherProvider,
                Provider<Cursor<AppConfigs.State>> appConfigsCursorProvider) {
        this.dispatcherProvider = dispatcherProvider;
        this.appConfigsCursorProvider = appConfigsCursorProvider;
    }

  /**
   * Only stores the two providers; nothing is resolved until get is called.
   */
  public static AppConfigsProvider_Factory create(
                    Provider<Dispatcher> dispatcherProvider,
                    Provider<Cursor<AppConfigs.State>> appConfigsCursorProvider) {
      return new AppConfigsProvider_Factory(
              dispatcherProvider,
              appConfigsCursorProvider);
  }

    @Override
  public AppConfigsProvider get() {
    // Each call builds a fresh AppConfigsProvider, and no instance is cached here.
    AppConfigsProvider instance = new AppConfigsProvider(dispatcherProvider.get(), appConfigsCursorProvider.get());
    return instance;
  }

  public static AppConfigsProvider newAppConfigsProvider(Dispatcher dispatcher, Cursor<AppConfigs.State> appConfigsCursor) {
    return new AppConfigsProvider(dispatcher, appConfigsCursor);
  }

    /**
     * Same construction as get, but callable without a factory instance.
     */
    public static AppConfigsProvider provideInstance(Provider<Dispatcher> dispatcherProvider, Provider<Cursor<AppConfigs.State>> appConfigsCursorProvider) {
        return new AppConfigsProvider(dispatcherProvider.get(), appConfigsCursorProvider.get());
    }
}
