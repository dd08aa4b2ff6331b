/*
 * Dagger factory that builds EmailVerificationPresenterImpl from four providers: JSON mapper, HTTP
 * client, RPC API and profile provider. get() delegates to provideInstance, which resolves each
 * provider once per call and passes the values in constructor order, so every get() yields a fresh
 * presenter with its own progress flag and subscription field. create wraps the providers in a
 * factory instance, while newEmailVerificationPresenterImpl takes already-resolved values
 * directly.
 */
package com.brivivel.android.app.mvp.settings;

import com.brivivel.android.app.providers.datasets.UserProfileProvider;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class EmailVerificationPresenterImpl_Factory implements Factory<EmailVerificationPresenterImpl> {
  /**
   * Providers are stored unresolved, so no dependency is fetched until a presenter is requested.
   */
  public final Provider<ObjectMapper> mapperProvider;
  public final Provider<OkHttpClient> httpClientProvider;
  public final Provider<RpcApi> rpcApiProvider;
  public final Provider<UserProfileProvider> userProfileProvider;

  public EmailVerificationPresenterImpl_Factory(
      Provider<ObjectMapper> mapperProvider,
      Provider<OkHttpClient> httpClientProvider,
      Provider<RpcApi> rpcApiProvider,
      Provider<UserProfileProvider> userProfileProvider) {
    this.mapperProvider = mapperProvider;
    this.httpClientProvider = httpClientProvider;
    this.rpcApiProvider = rpcApiProvider;
    this.userProfileProvider = userProfileProvider;
  }

  @Override
  public EmailVerificationPresenterImpl get() {
    return provideInstance(mapperProvider, httpClientProvider, rpcApiProvider, userProfileProvider);
  }

  public static EmailVerificationPresenterImpl provideInstance(
      Provider<ObjectMapper> mapperProvider,
      Provider<OkHttpClient> httpClientProvider,
      Provider<RpcApi> rpcApiProvider,
      Provider<UserProfileProvider> userProfileProvider) {
    // Each provider's get() runs here, at construction time of every presenter, not when the
    // factory was created.
    return new EmailVerificationPresenterImpl(
        mapperProvider.get(),
        httpClientProvider.get(),
        rpcApiProvider.get(),
        userProfileProvider.get());
  }

  public static EmailVerificationPresenterImpl_Factory create(
      Provider<ObjectMapper> mapperProvider,
      Provider<OkHttpClient> httpClientProvider,
      Provider<RpcApi> rpcApiProvider,
      Provider<UserProfileProvider> userProfileProvider) {
    return new EmailVerificationPresenterImpl_Factory(
        mapperProvider, httpClientProvider, rpcApiProvider, userProfileProvider);
  }

  public static EmailVerificationPresenterImpl newEmailVerificationPresenterImpl(
      ObjectMapper mapper,
      OkHttpClient httpClient,
      RpcApi rpcApi,
      UserProfileProvider userProfileProvider) {
    return new EmailVerificationPresenterImpl(mapper, httpClient, rpcApi, userProfileProvider);
  }
}
