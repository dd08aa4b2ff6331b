/*
 * Dagger factory that builds CredentialsModificationPresenterImpl from three providers. get()
 * delegates to provideInstance, which pulls one value from each provider at call time and passes
 * them to the constructor, so each get() call constructs a new presenter. create wraps the
 * providers in a factory, and newCredentialsModificationPresenterImpl builds a presenter from
 * already-resolved values without any provider.
 */
package com.brivivel.android.app.mvp.settings;

import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.providers.datasets.UserProfileProvider;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.yheriatovych.reductor.Cursor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CredentialsModificationPresenterImpl_Factory implements Factory<CredentialsModificationPresenterImpl> {
  /**
   * Providers are kept unresolved, so nothing is fetched until a presenter is requested.
   */
  public final Provider<Cursor<AppearanceSettings.Colors>> appColorsCursorProvider;
  public final Provider<UserProfileProvider> userProfileProvider;
  public final Provider<RpcApi> rpcApiProvider;

  public CredentialsModificationPresenterImpl_Factory(
      Provider<Cursor<AppearanceSettings.Colors>> appColorsCursorProvider,
      Provider<UserProfileProvider> userProfileProvider,
      Provider<RpcApi> rpcApiProvider) {
    this.appColorsCursorProvider = appColorsCursorProvider;
    this.userProfileProvider = userProfileProvider;
    this.rpcApiProvider = rpcApiProvider;
  }

  @Override
  public CredentialsModificationPresenterImpl get() {
    // Providers are resolved on every call, not in the constructor.
    return provideInstance(appColorsCursorProvider, userProfileProvider, rpcApiProvider);
  }

  public static CredentialsModificationPresenterImpl provideInstance(
      Provider<Cursor<AppearanceSettings.Colors>> appColorsCursorProvider,
      Provider<UserProfileProvider> userProfileProvider,
      Provider<RpcApi> rpcApiProvider) {
    // Argument order must match the presenter constructor: colors cursor, profile provider, then
    // RPC API.
    return new CredentialsModificationPresenterImpl(
        appColorsCursorProvider.get(), userProfileProvider.get(), rpcApiProvider.get());
  }

  public static CredentialsModificationPresenterImpl_Factory create(
      Provider<Cursor<AppearanceSettings.Colors>> appColorsCursorProvider,
      Provider<UserProfileProvider> userProfileProvider,
      Provider<RpcApi> rpcApiProvider) {
    return new CredentialsModificationPresenterImpl_Factory(
        appColorsCursorProvider, userProfileProvider, rpcApiProvider);
  }

  public static CredentialsModificationPresenterImpl newCredentialsModificationPresenterImpl(
      Cursor<AppearanceSettings.Colors> appColorsCursor,
      UserProfileProvider userProfileProvider,
      RpcApi rpcApi) {
    return new CredentialsModificationPresenterImpl(appColorsCursor, userProfileProvider, rpcApi);
  }
}
