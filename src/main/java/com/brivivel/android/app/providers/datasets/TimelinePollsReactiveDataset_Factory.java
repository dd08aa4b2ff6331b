/*
 * Builds TimelinePollsReactiveDataset instances for Dagger. Each get() call takes one value from
 * each of the four providers and passes them to the constructor, so every call yields a new
 * dataset. create wraps the providers in a factory; newTimelinePollsReactiveDataset builds
 * straight from ready values.
 */
package com.brivivel.android.app.providers.datasets;

import android.content.SharedPreferences;
import android.os.Handler;

import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.fasterxml.jackson.databind.ObjectMapper;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class TimelinePollsReactiveDataset_Factory implements Factory<TimelinePollsReactiveDataset> {
  /**
   * The providers are read only inside get(), once per construction, so each dataset gets whatever
   * they hand out at that moment.
   */
  public final Provider<SharedPreferences> preferencesProvider;
  public final Provider<ObjectMapper> objectMapperProvider;
  public final Provider<Handler> commitHandlerProvider;
  public final Provider<RpcApi> rpcApiProvider;

  public TimelinePollsReactiveDataset_Factory(
      Provider<SharedPreferences> preferencesProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<Handler> commitHandlerProvider,
      Provider<RpcApi> rpcApiProvider) {
    this.preferencesProvider = preferencesProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.commitHandlerProvider = commitHandlerProvider;
    this.rpcApiProvider = rpcApiProvider;
  }

  @Override
  public TimelinePollsReactiveDataset get() {
    // The argument order is preferences, mapper, handler, API, which differs from
    // TimelineReactiveDataset; it must stay in step with this class's constructor.
    return new TimelinePollsReactiveDataset(preferencesProvider.get(), objectMapperProvider.get(), commitHandlerProvider.get(), rpcApiProvider.get());
  }

  public static TimelinePollsReactiveDataset_Factory create(
      Provider<SharedPreferences> preferencesProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<Handler> commitHandlerProvider,
      Provider<RpcApi> rpcApiProvider) {
    return new TimelinePollsReactiveDataset_Factory(preferencesProvider, objectMapperProvider, commitHandlerProvider, rpcApiProvider);
  }

  public static TimelinePollsReactiveDataset newTimelinePollsReactiveDataset(
      SharedPreferences preferences,
      ObjectMapper objectMapper,
      Handler commitHandler,
      RpcApi rpcApi) {
    // Skips the providers entirely; the caller supplies all four values already built.
    return new TimelinePollsReactiveDataset(preferences, objectMapper, commitHandler, rpcApi);
  }
}
