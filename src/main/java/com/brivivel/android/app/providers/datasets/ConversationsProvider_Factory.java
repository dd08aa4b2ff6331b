/*
 * Builds ConversationsProvider instances for the Dagger graph. It keeps one Provider per
 * constructor dependency and resolves all of them only when an instance is requested. get() and
 * the static provideInstance resolve every Provider and call the constructor in a fixed argument
 * order. The static create only wraps Providers into a factory, and newConversationsProvider takes
 * values that are already resolved and skips the Provider lookup.
 */
package com.brivivel.android.app.providers.datasets;

import com.brivivel.android.app.data.reductor.meta.ChatPermissions;
import com.brivivel.android.app.data.reductor.meta.Conversations;
import com.yheriatovych.reductor.Cursor;
import com.yheriatovych.reductor.Dispatcher;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class ConversationsProvider_Factory implements Factory<ConversationsProvider> {
  public final Provider<Dispatcher> dispatcherProvider;

  public final Provider<Cursor<ChatPermissions.State>> permissionsCursorProvider;

  public final Provider<Cursor<Conversations.State>> conversationsCursorProvider;

  public final Provider<UserProfileProvider> userProfileProvider;

  /**
   * Only stores the four Providers and calls none of them, so no dependency is resolved while the
   * factory itself is being built.
   */
  public ConversationsProvider_Factory(Provider<Dispatcher> dispatcherProvider,
      Provider<Cursor<ChatPermissions.State>> permissionsCursorProvider,
      Provider<Cursor<Conversations.State>> conversationsCursorProvider,
      Provider<UserProfileProvider> userProfileProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.permissionsCursorProvider = permissionsCursorProvider;
    this.conversationsCursorProvider = conversationsCursorProvider;
    this.userProfileProvider = userProfileProvider;
  }

  @Override
  public ConversationsProvider get() {
    // Delegates to the static provideInstance so that the instance path and the static path build
    // the object the same way. Each call constructs a new ConversationsProvider with the new
    // operator.
    return provideInstance(
        dispatcherProvider, permissionsCursorProvider, conversationsCursorProvider, userProfileProvider);
  }

  public static ConversationsProvider_Factory create(
      Provider<Dispatcher> dispatcherProvider,
      Provider<Cursor<ChatPermissions.State>> permissionsCursorProvider,
      Provider<Cursor<Conversations.State>> conversationsCursorProvider,
      Provider<UserProfileProvider> userProfileProvider) {
    return new ConversationsProvider_Factory(dispatcherProvider, permissionsCursorProvider, conversationsCursorProvider, userProfileProvider);
  }

  public static ConversationsProvider newConversationsProvider(
      Dispatcher dispatcher,
      Cursor<ChatPermissions.State> permissionsCursor,
      Cursor<Conversations.State> conversationsCursor,
      UserProfileProvider userProfileProvider) {
    return new ConversationsProvider(dispatcher, permissionsCursor, conversationsCursor, userProfileProvider);
  }

  public static ConversationsProvider provideInstance(
      Provider<Dispatcher> dispatcherProvider,
      Provider<Cursor<ChatPermissions.State>> permissionsCursorProvider,
      Provider<Cursor<Conversations.State>> conversationsCursorProvider,
      Provider<UserProfileProvider> userProfileProvider) {
    // The argument order must match the ConversationsProvider constructor: dispatcher, permissions
    // cursor, conversations cursor, then user profile provider. Each Provider.get() runs exactly
    // once per constructed instance.
    return new ConversationsProvider(dispatcherProvider.get(), permissionsCursorProvider.get(), conversationsCursorProvider.get(), userProfileProvider.get());
  }
}
