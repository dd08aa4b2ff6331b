/*
 * Dagger factory for ChatBlocksPresenterImpl that holds one Provider for each constructor
 * argument. get delegates to provideInstance, which pulls a value from each Provider at call time
 * and constructs a new presenter, so no instance is kept here. create builds a factory around
 * given Providers, and newChatBlocksPresenterImpl calls the constructor directly with values
 * already at hand.
 */
package com.brivivel.android.app.mvp.chat;

import com.brivivel.android.app.providers.datasets.ConversationsBlocksProvider;
import com.brivivel.android.app.providers.datasets.ConversationsProvider;
import com.brivivel.android.app.providers.datasets.UserProfileProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatBlocksPresenterImpl_Factory implements Factory<ChatBlocksPresenterImpl> {
  public final Provider<ConversationsBlocksProvider> blocksProvider;

  public final Provider<ConversationsProvider> conversationsProvider;

  public final Provider<UserProfileProvider> userProfileProvider;

  public ChatBlocksPresenterImpl_Factory(
      Provider<ConversationsBlocksProvider> blocksProvider,
      Provider<ConversationsProvider> conversationsProvider,
      Provider<UserProfileProvider> userProfileProvider) {
    this.blocksProvider = blocksProvider;
    this.conversationsProvider = conversationsProvider;
    this.userProfileProvider = userProfileProvider;
  }

  @Override
  public ChatBlocksPresenterImpl get() {
    // Every call returns a newly constructed presenter; any sharing of its dependencies comes from
    // the Providers.
    return provideInstance(blocksProvider, conversationsProvider, userProfileProvider);
  }

  public static ChatBlocksPresenterImpl provideInstance(
      Provider<ConversationsBlocksProvider> blocksProvider,
      Provider<ConversationsProvider> conversationsProvider,
      Provider<UserProfileProvider> userProfileProvider) {
    // Values are passed in constructor order: blocks provider, conversations provider, then user
    // profile provider.
    return new ChatBlocksPresenterImpl(blocksProvider.get(), conversationsProvider.get(), userProfileProvider.get());
  }

  public static ChatBlocksPresenterImpl_Factory create(
      Provider<ConversationsBlocksProvider> blocksProvider,
      Provider<ConversationsProvider> conversationsProvider,
      Provider<UserProfileProvider> userProfileProvider) {
    return new ChatBlocksPresenterImpl_Factory(blocksProvider, conversationsProvider, userProfileProvider);
  }

  /** Proxies {@link ChatBlocksPresenterImpl#ChatBlocksPresenterImpl(ConversationsBlocksProvider, ConversationsProvider, UserProfileProvider)}. */
  public static ChatBlocksPresenterImpl newChatBlocksPresenterImpl(
      ConversationsBlocksProvider blocksProvider,
      ConversationsProvider conversationsProvider,
      UserProfileProvider userProfileProvider) {
    return new ChatBlocksPresenterImpl(blocksProvider, conversationsProvider, userProfileProvider);
  }
}
