/*
 * Builds SessionManager instances from providers of the persister, RPC client and default headers.
 * The fields are declared in a different order from the constructor's parameters, but each is
 * passed in its matching position.
 */
package com.brivivel.android.app.providers.retroapi.management;

import com.brivivel.android.app.persistance.Persister;
import com.brivivel.android.app.rpc.RpcApiClient;
import com.brivivel.android.app.rpc.RpcHeaders;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionManager_Factory implements Factory<SessionManager> {
  public final Provider<RpcHeaders> defaultHeadersProvider;

  public final Provider<RpcApiClient> rpcApiClientProvider;

  public final Provider<Persister> persisterProvider;

  public SessionManager_Factory(
      Provider<Persister> persisterProvider,
      Provider<RpcApiClient> rpcApiClientProvider,
      Provider<RpcHeaders> defaultHeadersProvider) {
    this.defaultHeadersProvider = defaultHeadersProvider;
    this.rpcApiClientProvider = rpcApiClientProvider;
    this.persisterProvider = persisterProvider;
  }

  /**
   * Every call creates a new SessionManager with freshly provided dependencies, and no instance is
   * kept here.
   */
  @Override
  public SessionManager get() {
    return new SessionManager(
        persisterProvider.get(), rpcApiClientProvider.get(), defaultHeadersProvider.get());
  }

  /**
   * Only wraps the providers in a new factory; nothing is constructed until get().
   */
  public static SessionManager_Factory create(
      Provider<Persister> persisterProvider,
      Provider<RpcApiClient> rpcApiClientProvider,
      Provider<RpcHeaders> defaultHeadersProvider) {
    return new SessionManager_Factory(
        persisterProvider, rpcApiClientProvider, defaultHeadersProvider);
  }

  /**
   * Same construction as get(), without a factory instance.
   */
  public static SessionManager provideInstance(
      Provider<Persister> persisterProvider,
      Provider<RpcApiClient> rpcApiClientProvider,
      Provider<RpcHeaders> defaultHeadersProvider) {
    return new SessionManager(
        persisterProvider.get(), rpcApiClientProvider.get(), defaultHeadersProvider.get());
  }

  /**
   * For callers that already hold the three dependencies.
   */
  public static SessionManager newSessionManager(
      Persister persister, RpcApiClient rpcApiClient, RpcHeaders defaultHeaders) {
    return new SessionManager(persister, rpcApiClient, defaultHeaders);
  }
}
