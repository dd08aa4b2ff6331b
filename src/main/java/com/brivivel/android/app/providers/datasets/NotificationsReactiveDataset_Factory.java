/*
 * Builds NotificationsReactiveDataset instances from four Dagger providers. get pulls a fresh
 * value from each provider and passes them to the constructor, create wraps given providers in a
 * factory, and newNotificationsReactiveDataset builds the dataset from plain values. Nothing is
 * cached, so each get call gives a new dataset.
 */
package com.brivivel.android.app.providers.datasets;

import android.content.SharedPreferences;
import android.os.Handler;

import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.fasterxml.jackson.databind.ObjectMapper;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class NotificationsReactiveDataset_Factory implements Factory<NotificationsReactiveDataset> {
  public final Provider<SharedPreferences> preferencesProvider;
  public final Provider<ObjectMapper> objectMapperProvider;
  public final Provider<Handler> handlerProvider;
  public final Provider<RpcApi> rpcApiProvider;

  public NotificationsReactiveDataset_Factory(
      Provider<SharedPreferences> preferencesProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<Handler> handlerProvider,
      Provider<RpcApi> rpcApiProvider) {
    this.preferencesProvider = preferencesProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.handlerProvider = handlerProvider;
    this.rpcApiProvider = rpcApiProvider;
  }

  @Override
  public NotificationsReactiveDataset get() {
    // The order here is preferences, mapper, handler, then API. This differs from the badge tags
    // factory, so keep it matched to this constructor.
    return new NotificationsReactiveDataset(preferencesProvider.get(), objectMapperProvider.get(), handlerProvider.get(), rpcApiProvider.get());
  }

  public static NotificationsReactiveDataset_Factory create(
      Provider<SharedPreferences> preferencesProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<Handler> handlerProvider,
      Provider<RpcApi> rpcApiProvider) {
    return new NotificationsReactiveDataset_Factory(preferencesProvider, objectMapperProvider, handlerProvider, rpcApiProvider);
  }

  public static NotificationsReactiveDataset newNotificationsReactiveDataset(
      SharedPreferences preferences,
      ObjectMapper objectMapper,
      Handler handler,
      RpcApi rpcApi) {
    // Builds the dataset without providers, for callers that already hold the four values.
    return new NotificationsReactiveDataset(preferences, objectMapper, handler, rpcApi);
  }
}
