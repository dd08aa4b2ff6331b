/*
 * Dagger factory for AttendeeSearchPresenterImpl that keeps one Provider per constructor argument
 * and builds presenters from them on demand. get delegates to provideInstance, which asks each
 * Provider for its value at that moment and calls the constructor. create wraps the given
 * Providers in a new factory. newAttendeeSearchPresenterImpl calls the constructor with ready
 * values and skips the Providers.
 */
package com.brivivel.android.app.mvp.chat;

import com.brivivel.android.app.providers.datasets.ConversationsBlocksProvider;
import com.brivivel.android.app.providers.datasets.UserProfileProvider;
import com.brivivel.android.app.providers.retroapi.RpcApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AttendeeSearchPresenterImpl_Factory implements Factory<AttendeeSearchPresenterImpl> {
  public final Provider<RpcApi> rpcApiProvider;

  public final Provider<UserProfileProvider> profileProvider;

  public final Provider<ConversationsBlocksProvider> blocksProvider;

  public AttendeeSearchPresenterImpl_Factory(
      Provider<RpcApi> rpcApiProvider,
      Provider<UserProfileProvider> profileProvider,
      Provider<ConversationsBlocksProvider> blocksProvider) {
    this.rpcApiProvider = rpcApiProvider;
    this.profileProvider = profileProvider;
    this.blocksProvider = blocksProvider;
  }

  @Override
  public AttendeeSearchPresenterImpl get() {
    // Each call builds a new presenter, and the factory keeps no instance; whether the
    // dependencies are shared is up to the Providers passed in.
    return provideInstance(rpcApiProvider, profileProvider, blocksProvider);
  }

  public static AttendeeSearchPresenterImpl provideInstance(
      Provider<RpcApi> rpcApiProvider,
      Provider<UserProfileProvider> profileProvider,
      Provider<ConversationsBlocksProvider> blocksProvider) {
    // Providers are resolved in constructor argument order: RPC API, profile provider, then blocks
    // provider.
    return new AttendeeSearchPresenterImpl(rpcApiProvider.get(), profileProvider.get(), blocksProvider.get());
  }

  public static AttendeeSearchPresenterImpl_Factory create(
      Provider<RpcApi> rpcApiProvider,
      Provider<UserProfileProvider> profileProvider,
      Provider<ConversationsBlocksProvider> blocksProvider) {
    return new AttendeeSearchPresenterImpl_Factory(rpcApiProvider, profileProvider, blocksProvider);
  }

  /** Proxies {@link AttendeeSearchPresenterImpl#AttendeeSearchPresenterImpl(RpcApi, UserProfileProvider, ConversationsBlocksProvider)}. */
  public static AttendeeSearchPresenterImpl newAttendeeSearchPresenterImpl(
      RpcApi rpcApi,
      UserProfileProvider profileProvider,
      ConversationsBlocksProvider blocksProvider) {
    return new AttendeeSearchPresenterImpl(rpcApi, profileProvider, blocksProvider);
  }
}
