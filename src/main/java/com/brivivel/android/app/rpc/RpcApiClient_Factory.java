/*
 * Builds RpcApiClient instances for dependency injection: get and the static provideInstance both
 * take an OkHttpClient and an ObjectMapper from their providers at call time and pass them to the
 * client's constructor.
 */
package com.brivivel.android.app.rpc;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class RpcApiClient_Factory implements Factory<RpcApiClient> {
  public final Provider<OkHttpClient> clientProvider;
  public final Provider<ObjectMapper> mapperProvider;

  public RpcApiClient_Factory(Provider<OkHttpClient> clientProvider, Provider<ObjectMapper> mapperProvider) {
    this.clientProvider = clientProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public RpcApiClient get() {
    return provideInstance(clientProvider, mapperProvider);
  }

  /**
   * Each call asks both providers again and constructs a new client, so the factory itself keeps
   * no instance between calls.
   */
  public static RpcApiClient provideInstance(Provider<OkHttpClient> clientProvider, Provider<ObjectMapper> mapperProvider) {
    return new RpcApiClient(clientProvider.get(), mapperProvider.get());
  }

  public static RpcApiClient_Factory create(Provider<OkHttpClient> clientProvider, Provider<ObjectMapper> mapperProvider) {
    return new RpcApiClient_Factory(clientProvider, mapperProvider);
  }
}
