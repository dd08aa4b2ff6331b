/*
 * Dagger Factory that builds ChatMessageHandlerImpl from providers of Context, SharedPreferences,
 * UserProfileProvider, ConversationsProvider and MessagesProvider. The five providers are captured
 * at construction. get delegates to provideInstance, which resolves each one and passes the values
 * to the handler's constructor, and newChatMessageHandlerImpl does the same for values the caller
 * has already resolved.
 */
package com.brivivel.android.app.gcm;

import android.content.Context;
import android.content.SharedPreferences;

import com.brivivel.android.app.providers.datasets.ConversationsProvider;
import com.brivivel.android.app.providers.datasets.MessagesProvider;
import com.brivivel.android.app.providers.datasets.UserProfileProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatMessageHandlerImpl_Factory implements Factory<ChatMessageHandlerImpl> {
  public final Provider<Context> contextProvider;

  public final Provider<SharedPreferences> appPreferencesProvider;

  /**
   * Although named like the dependency, this field is a Provider, so get must be called on it to
   * reach the UserProfileProvider; the same holds for the two fields below.
   */
  public final Provider<UserProfileProvider> userProfileProvider;

  public final Provider<ConversationsProvider> conversationsProvider;

  public final Provider<MessagesProvider> messagesProvider;

  /**
   * Only stores the providers; no dependency is resolved here.
   */
  public ChatMessageHandlerImpl_Factory(
      Provider<Context> contextProvider,
      Provider<SharedPreferences> appPreferencesProvider,
      Provider<UserProfileProvider> userProfileProvider,
      Provider<ConversationsProvider> conversationsProvider,
      Provider<MessagesProvider> messagesProvider) {
    this.contextProvider = contextProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.userProfileProvider = userProfileProvider;
    this.conversationsProvider = conversationsProvider;
    this.messagesProvider = messagesProvider;
  }

  /**
   * Each call yields a new ChatMessageHandlerImpl, because provideInstance always calls the
   * constructor; this class keeps no instance.
   */
  @Override
  public ChatMessageHandlerImpl get() {
    return provideInstance(
        contextProvider,
        appPreferencesProvider,
        userProfileProvider,
        conversationsProvider,
        messagesProvider);
  }

  /**
   * Static equivalent of the constructor, taking the providers in the same order.
   */
  public static ChatMessageHandlerImpl_Factory create(
      Provider<Context> contextProvider,
      Provider<SharedPreferences> appPreferencesProvider,
      Provider<UserProfileProvider> userProfileProvider,
      Provider<ConversationsProvider> conversationsProvider,
      Provider<MessagesProvider> messagesProvider) {
    return new ChatMessageHandlerImpl_Factory(
        contextProvider,
        appPreferencesProvider,
        userProfileProvider,
        conversationsProvider,
        messagesProvider);
  }

  /**
   * Argument order must match the ChatMessageHandlerImpl constructor: context, preferences, user
   * profile, conversations, messages.
   */
  public static ChatMessageHandlerImpl newChatMessageHandlerImpl(
      Context context,
      SharedPreferences appPreferences,
      UserProfileProvider userProfileProvider,
      ConversationsProvider conversationsProvider,
      MessagesProvider messagesProvider) {
    return new ChatMessageHandlerImpl(
        context,
        appPreferences,
        userProfileProvider,
        conversationsProvider,
        messagesProvider);
  }

  /**
   * Each of the five providers is read once per handler built, in constructor argument order.
   */
  public static ChatMessageHandlerImpl provideInstance(
      Provider<Context> contextProvider,
      Provider<SharedPreferences> appPreferencesProvider,
      Provider<UserProfileProvider> userProfileProvider,
      Provider<ConversationsProvider> conversationsProvider,
      Provider<MessagesProvider> messagesProvider) {
    return new ChatMessageHandlerImpl(
        contextProvider.get(),
        appPreferencesProvider.get(),
        userProfileProvider.get(),
        conversationsProvider.get(),
        messagesProvider.get());
  }
}
