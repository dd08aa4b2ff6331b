/*
 * Dagger factory that builds RequestDemoPresenterImpl from providers of its two dependencies. Each
 * get() asks both providers again, so every call constructs a new presenter. create() wraps the
 * providers in a factory, and newRequestDemoPresenterImpl skips the providers and uses instances
 * that are already resolved.
 */
package com.brivivel.android.app.mvp.help;

import com.brivivel.android.app.providers.datasets.UserProfileProvider;
import com.brivivel.android.app.providers.retroapi.RpcApi;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class RequestDemoPresenterImpl_Factory implements Factory<RequestDemoPresenterImpl> {
  public final Provider<RpcApi> rpcApiProvider;
  public final Provider<UserProfileProvider> userProfileProvider;

  public RequestDemoPresenterImpl_Factory(
      Provider<RpcApi> rpcApiProvider, Provider<UserProfileProvider> userProfileProvider) {
    this.rpcApiProvider = rpcApiProvider;
    this.userProfileProvider = userProfileProvider;
  }

  @Override
  public RequestDemoPresenterImpl get() {
    return provideInstance(rpcApiProvider, userProfileProvider);
  }

  public static RequestDemoPresenterImpl_Factory create(
      Provider<RpcApi> rpcApiProvider, Provider<UserProfileProvider> userProfileProvider) {
    return new RequestDemoPresenterImpl_Factory(rpcApiProvider, userProfileProvider);
  }

  public static RequestDemoPresenterImpl provideInstance(
      Provider<RpcApi> rpcApiProvider, Provider<UserProfileProvider> userProfileProvider) {
    // The RPC API is taken from its provider before the profile provider, matching the
    // constructor's argument order.
    return new RequestDemoPresenterImpl(rpcApiProvider.get(), userProfileProvider.get());
  }

  public static RequestDemoPresenterImpl newRequestDemoPresenterImpl(
      RpcApi rpcApi, UserProfileProvider userProfileProvider) {
    return new RequestDemoPresenterImpl(rpcApi, userProfileProvider);
  }
}
