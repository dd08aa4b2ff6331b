/*
 * Builds RequestManager instances from providers of the access manager, the default headers and
 * the RPC client, passed in that constructor order.
 */
package com.brivivel.android.app.providers.retroapi.management;

import com.brivivel.android.app.rpc.RpcApiClient;
import com.brivivel.android.app.rpc.RpcHeaders;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestManager_Factory implements Factory<RequestManager> {
  /**
   * The fields are read only when building, and each provider is queried again on every build.
   */
  public final Provider<AccessManager> accessManagerProvider;

  public final Provider<RpcHeaders> defaultHeadersProvider;

  public final Provider<RpcApiClient> rpcApiClientProvider;

  public RequestManager_Factory(
      Provider<AccessManager> accessManagerProvider,
      Provider<RpcHeaders> defaultHeadersProvider,
      Provider<RpcApiClient> rpcApiClientProvider) {
    this.accessManagerProvider = accessManagerProvider;
    this.defaultHeadersProvider = defaultHeadersProvider;
    this.rpcApiClientProvider = rpcApiClientProvider;
  }

  /**
   * Each call fetches all three dependencies from their providers and returns a new
   * RequestManager.
   */
  @Override
  public RequestManager get() {
    return new RequestManager(
        accessManagerProvider.get(), defaultHeadersProvider.get(), rpcApiClientProvider.get());
  }

  /**
   * Static entry that only wraps the three providers in a new factory.
   */
  public static RequestManager_Factory create(
      Provider<AccessManager> accessManagerProvider,
      Provider<RpcHeaders> defaultHeadersProvider,
      Provider<RpcApiClient> rpcApiClientProvider) {
    return new RequestManager_Factory(
        accessManagerProvider, defaultHeadersProvider, rpcApiClientProvider);
  }

  /**
   * Constructs directly from providers without keeping a factory instance, with the same result as
   * get().
   */
  public static RequestManager provideInstance(
      Provider<AccessManager> accessManagerProvider,
      Provider<RpcHeaders> defaultHeadersProvider,
      Provider<RpcApiClient> rpcApiClientProvider) {
    return new RequestManager(
        accessManagerProvider.get(), defaultHeadersProvider.get(), rpcApiClientProvider.get());
  }

  /**
   * Skips providers entirely, for callers that already hold the dependencies.
   */
  public static RequestManager newRequestManager(
      AccessManager accessManager, RpcHeaders defaultHeaders, RpcApiClient rpcApiClient) {
    return new RequestManager(accessManager, defaultHeaders, rpcApiClient);
  }
}
