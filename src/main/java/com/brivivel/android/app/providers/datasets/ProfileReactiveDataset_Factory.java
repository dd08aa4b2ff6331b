/*
 * Builds ProfileReactiveDataset instances from four Dagger providers. get pulls a fresh value from
 * each provider and passes them to the constructor, create wraps given providers in a factory, and
 * newProfileReactiveDataset builds the dataset from plain values. Nothing is cached here, so each
 * get call gives a new dataset.
 */
package com.brivivel.android.app.providers.datasets;

import android.content.SharedPreferences;
import android.os.Handler;

import com.fasterxml.jackson.databind.ObjectMapper;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class ProfileReactiveDataset_Factory implements Factory<ProfileReactiveDataset> {
  public final Provider<SharedPreferences> preferencesProvider;
  public final Provider<ObjectMapper> objectMapperProvider;
  public final Provider<Handler> commitHandlerProvider;
  public final Provider<UserProfileProvider> userProfileProviderProvider;

  public ProfileReactiveDataset_Factory(
      Provider<SharedPreferences> preferencesProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<Handler> commitHandlerProvider,
      Provider<UserProfileProvider> userProfileProviderProvider) {
    this.preferencesProvider = preferencesProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.commitHandlerProvider = commitHandlerProvider;
    this.userProfileProviderProvider = userProfileProviderProvider;
  }

  @Override
  public ProfileReactiveDataset get() {
    // Arguments follow the constructor's order: preferences, mapper, the handler the base class
    // uses to commit its writes, then the profile provider.
    return new ProfileReactiveDataset(preferencesProvider.get(), objectMapperProvider.get(), commitHandlerProvider.get(), userProfileProviderProvider.get());
  }

  public static ProfileReactiveDataset_Factory create(
      Provider<SharedPreferences> preferencesProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<Handler> commitHandlerProvider,
      Provider<UserProfileProvider> userProfileProviderProvider) {
    return new ProfileReactiveDataset_Factory(preferencesProvider, objectMapperProvider, commitHandlerProvider, userProfileProviderProvider);
  }

  public static ProfileReactiveDataset newProfileReactiveDataset(
      SharedPreferences preferences,
      ObjectMapper objectMapper,
      Handler commitHandler,
      UserProfileProvider userProfileProvider) {
    // Builds the dataset without providers, for callers that already hold the four values.
    return new ProfileReactiveDataset(preferences, objectMapper, commitHandler, userProfileProvider);
  }
}
