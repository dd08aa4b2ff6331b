/*
 * Builds BadgeTagsReactiveDataset instances from four Dagger providers. get pulls a fresh value
 * from each provider and passes them to the constructor, create wraps given providers in a
 * factory, and newBadgeTagsReactiveDataset builds the dataset from plain values. The factory keeps
 * no instance, so each get call builds a new dataset.
 */
package com.brivivel.android.app.providers.datasets;

import android.content.SharedPreferences;
import android.os.Handler;

import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.fasterxml.jackson.databind.ObjectMapper;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class BadgeTagsReactiveDataset_Factory implements Factory<BadgeTagsReactiveDataset> {
  public final Provider<SharedPreferences> preferencesProvider;
  public final Provider<RpcApi> rpcApiProvider;
  public final Provider<ObjectMapper> objectMapperProvider;
  public final Provider<Handler> commitHandlerProvider;

  public BadgeTagsReactiveDataset_Factory(
      Provider<SharedPreferences> preferencesProvider,
      Provider<RpcApi> rpcApiProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<Handler> commitHandlerProvider) {
    this.preferencesProvider = preferencesProvider;
    this.rpcApiProvider = rpcApiProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.commitHandlerProvider = commitHandlerProvider;
  }

  @Override
  public BadgeTagsReactiveDataset get() {
    // Arguments follow the constructor's order: preferences, API, mapper, then the handler the
    // base class uses to commit its writes.
    return new BadgeTagsReactiveDataset(preferencesProvider.get(), rpcApiProvider.get(), objectMapperProvider.get(), commitHandlerProvider.get());
  }

  public static BadgeTagsReactiveDataset_Factory create(
      Provider<SharedPreferences> preferencesProvider,
      Provider<RpcApi> rpcApiProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<Handler> commitHandlerProvider) {
    return new BadgeTagsReactiveDataset_Factory(preferencesProvider, rpcApiProvider, objectMapperProvider, commitHandlerProvider);
  }

  /**
   * Builds the dataset without providers, for callers that already hold the four values.
   */
  public static BadgeTagsReactiveDataset newBadgeTagsReactiveDataset(
      SharedPreferences preferences,
      RpcApi rpcApi,
      ObjectMapper objectMapper,
      Handler commitHandler) {
    return new BadgeTagsReactiveDataset(preferences, rpcApi, objectMapper, commitHandler);
  }
}
