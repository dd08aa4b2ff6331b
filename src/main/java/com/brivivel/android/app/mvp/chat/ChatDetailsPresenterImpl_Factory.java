/*
 * Builds ChatDetailsPresenterImpl objects for Dagger from three injected providers: a user profile
 * provider, a conversations provider and an image uploader.
 */
package com.brivivel.android.app.mvp.chat;

import com.brivivel.android.app.providers.datasets.ConversationsProvider;
import com.brivivel.android.app.providers.datasets.UserProfileProvider;
import com.brivivel.android.app.utils.images.ImageUploader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatDetailsPresenterImpl_Factory implements Factory<ChatDetailsPresenterImpl> {
  public final Provider<UserProfileProvider> userProfileProvider;
  public final Provider<ConversationsProvider> conversationsProvider;
  public final Provider<ImageUploader> imageUploaderProvider;

  public ChatDetailsPresenterImpl_Factory(
      Provider<UserProfileProvider> userProfileProvider,
      Provider<ConversationsProvider> conversationsProvider,
      Provider<ImageUploader> imageUploaderProvider) {
    this.userProfileProvider = userProfileProvider;
    this.conversationsProvider = conversationsProvider;
    this.imageUploaderProvider = imageUploaderProvider;
  }

  @Override
  public ChatDetailsPresenterImpl get() {
    // Each call reads the three providers again and constructs a new presenter, so callers get a
    // separate instance every time.
    return provideInstance(userProfileProvider, conversationsProvider, imageUploaderProvider);
  }

  /**
   * Static entry point that only stores the providers; nothing is fetched from them until get is
   * called.
   */
  public static ChatDetailsPresenterImpl_Factory create(
      Provider<UserProfileProvider> userProfileProvider,
      Provider<ConversationsProvider> conversationsProvider,
      Provider<ImageUploader> imageUploaderProvider) {
    return new ChatDetailsPresenterImpl_Factory(
        userProfileProvider, conversationsProvider, imageUploaderProvider);
  }

  /**
   * Asks each provider for its value at this moment and passes the results to the presenter
   * constructor in its parameter order.
   */
  public static ChatDetailsPresenterImpl provideInstance(
      Provider<UserProfileProvider> userProfileProvider,
      Provider<ConversationsProvider> conversationsProvider,
      Provider<ImageUploader> imageUploaderProvider) {
    return new ChatDetailsPresenterImpl(
        userProfileProvider.get(), conversationsProvider.get(), imageUploaderProvider.get());
  }

  /**
   * Skips the providers and builds the presenter from dependencies the caller already holds.
   */
  public static ChatDetailsPresenterImpl newChatDetailsPresenterImpl(
      UserProfileProvider userProfileProvider,
      ConversationsProvider conversationsProvider,
      ImageUploader imageUploader) {
    return new ChatDetailsPresenterImpl(
        userProfileProvider, conversationsProvider, imageUploader);
  }
}
