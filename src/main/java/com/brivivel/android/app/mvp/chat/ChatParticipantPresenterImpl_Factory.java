/*
 * Builds ChatParticipantPresenterImpl objects for Dagger from an RpcApi provider and a user
 * profile provider.
 */
package com.brivivel.android.app.mvp.chat;

import com.brivivel.android.app.providers.datasets.UserProfileProvider;
import com.brivivel.android.app.providers.retroapi.RpcApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatParticipantPresenterImpl_Factory implements Factory<ChatParticipantPresenterImpl> {
  public final Provider<RpcApi> rpcApiProvider;
  public final Provider<UserProfileProvider> userProfileProvider;

  public ChatParticipantPresenterImpl_Factory(
      Provider<RpcApi> rpcApiProvider,
      Provider<UserProfileProvider> userProfileProvider) {
    this.rpcApiProvider = rpcApiProvider;
    this.userProfileProvider = userProfileProvider;
  }

  @Override
  public ChatParticipantPresenterImpl get() {
    // Reads both providers on every call and constructs a new presenter each time.
    return provideInstance(rpcApiProvider, userProfileProvider);
  }

  public static ChatParticipantPresenterImpl_Factory create(
      Provider<RpcApi> rpcApiProvider,
      Provider<UserProfileProvider> userProfileProvider) {
    return new ChatParticipantPresenterImpl_Factory(rpcApiProvider, userProfileProvider);
  }

  public static ChatParticipantPresenterImpl provideInstance(
      Provider<RpcApi> rpcApiProvider,
      Provider<UserProfileProvider> userProfileProvider) {
    // Provider values are fetched at this moment and passed in the constructor's order: RpcApi
    // first, then the profile provider.
    return new ChatParticipantPresenterImpl(rpcApiProvider.get(), userProfileProvider.get());
  }

  /**
   * Builds the presenter directly from dependencies the caller already holds, without any
   * providers.
   */
  public static ChatParticipantPresenterImpl newChatParticipantPresenterImpl(
      RpcApi rpcApi, UserProfileProvider userProfileProvider) {
    return new ChatParticipantPresenterImpl(rpcApi, userProfileProvider);
  }
}
