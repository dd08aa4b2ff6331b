/*
 * Builds TimelineReactiveDataset instances for Dagger. get() takes one value from each of the four
 * providers and hands them to the constructor, API first. create wraps the providers;
 * newTimelineReactiveDataset constructs directly from values.
 */
package com.brivivel.android.app.providers.datasets;

import android.content.SharedPreferences;
import android.os.Handler;

import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.fasterxml.jackson.databind.ObjectMapper;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class TimelineReactiveDataset_Factory implements Factory<TimelineReactiveDataset> {
  /**
   * The providers are read only in get(), once per construction; no instance is cached here, so
   * each get() builds a new dataset.
   */
  public final Provider<RpcApi> rpcApiProvider;
  public final Provider<SharedPreferences> preferencesProvider;
  public final Provider<ObjectMapper> objectMapperProvider;
  public final Provider<Handler> commitHandlerProvider;

  public TimelineReactiveDataset_Factory(
      Provider<RpcApi> rpcApiProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<Handler> commitHandlerProvider) {
    this.rpcApiProvider = rpcApiProvider;
    this.preferencesProvider = preferencesProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.commitHandlerProvider = commitHandlerProvider;
  }

  @Override
  public TimelineReactiveDataset get() {
    // The order must match the constructor: rpcApi, preferences, objectMapper, handler. The polls
    // dataset factory takes the API last instead.
    return new TimelineReactiveDataset(rpcApiProvider.get(), preferencesProvider.get(), objectMapperProvider.get(), commitHandlerProvider.get());
  }

  public static TimelineReactiveDataset_Factory create(
      Provider<RpcApi> rpcApiProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<Handler> commitHandlerProvider) {
    return new TimelineReactiveDataset_Factory(rpcApiProvider, preferencesProvider, objectMapperProvider, commitHandlerProvider);
  }

  public static TimelineReactiveDataset newTimelineReactiveDataset(
      RpcApi rpcApi,
      SharedPreferences preferences,
      ObjectMapper objectMapper,
      Handler commitHandler) {
    // Bypasses the providers; the caller supplies each value already built.
    return new TimelineReactiveDataset(rpcApi, preferences, objectMapper, commitHandler);
  }
}
