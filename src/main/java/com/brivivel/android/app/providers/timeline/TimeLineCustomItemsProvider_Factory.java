/*
 * Dagger factory for TimeLineCustomItemsProvider. get() resolves the profile provider, preferences
 * and mapper and constructs a new instance on each call, and each construction reads the dismissed
 * ids from the preferences at once.
 */
package com.brivivel.android.app.providers.timeline;

import android.content.SharedPreferences;

import com.brivivel.android.app.providers.datasets.UserProfileProvider;
import com.fasterxml.jackson.databind.ObjectMapper;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class TimeLineCustomItemsProvider_Factory implements Factory<TimeLineCustomItemsProvider> {
  public final Provider<UserProfileProvider> userProfileProvider;
  public final Provider<SharedPreferences> preferencesProvider;
  public final Provider<ObjectMapper> objectMapperProvider;

  public TimeLineCustomItemsProvider_Factory(
      Provider<UserProfileProvider> userProfileProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    this.userProfileProvider = userProfileProvider;
    this.preferencesProvider = preferencesProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  @Override
  public TimeLineCustomItemsProvider get() {
    // Delegates to provideInstance so both paths construct identically.
    return provideInstance(userProfileProvider, preferencesProvider, objectMapperProvider);
  }

  public static TimeLineCustomItemsProvider provideInstance(
      Provider<UserProfileProvider> userProfileProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    return new TimeLineCustomItemsProvider(userProfileProvider.get(), preferencesProvider.get(),
        objectMapperProvider.get());
  }

  public static TimeLineCustomItemsProvider_Factory create(
      Provider<UserProfileProvider> userProfileProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    // Only wraps the providers; no preferences are read until get() runs.
    return new TimeLineCustomItemsProvider_Factory(userProfileProvider, preferencesProvider,
        objectMapperProvider);
  }

  public static TimeLineCustomItemsProvider newTimeLineCustomItemsProvider(
      UserProfileProvider userProfileProvider,
      SharedPreferences preferences,
      ObjectMapper objectMapper) {
    // Builds from already resolved dependencies, still reading the preferences in the constructor.
    return new TimeLineCustomItemsProvider(userProfileProvider, preferences, objectMapper);
  }
}
