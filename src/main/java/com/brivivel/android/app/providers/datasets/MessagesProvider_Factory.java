/*
 * Dagger factory for MessagesProvider that keeps one Provider per constructor dependency and
 * resolves them only on demand. get() and provideInstance resolve all four Providers and construct
 * a new MessagesProvider. create only wraps Providers into a factory, and newMessagesProvider
 * builds directly from values that are already resolved.
 */
package com.brivivel.android.app.providers.datasets;

import com.brivivel.android.app.data.reductor.meta.Messages;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.yheriatovych.reductor.Cursor;
import com.yheriatovych.reductor.Dispatcher;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class MessagesProvider_Factory implements Factory<MessagesProvider> {
  public final Provider<RpcApi> rpcApiProvider;

  public final Provider<Dispatcher> dispatcherProvider;

  public final Provider<Cursor<Messages.State>> messagesCursorProvider;

  public final Provider<UserProfileProvider> userProfileProvider;

  /**
   * Only stores the Providers, so no dependency is created while the factory is being constructed.
   */
  public MessagesProvider_Factory(Provider<RpcApi> rpcApiProvider,
      Provider<Dispatcher> dispatcherProvider,
      Provider<Cursor<Messages.State>> messagesCursorProvider,
      Provider<UserProfileProvider> userProfileProvider) {
    this.rpcApiProvider = rpcApiProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.messagesCursorProvider = messagesCursorProvider;
    this.userProfileProvider = userProfileProvider;
  }

  @Override
  public MessagesProvider get() {
    // Delegates to the static provideInstance so that both construction paths share one argument
    // order.
    return provideInstance(
        rpcApiProvider, dispatcherProvider, messagesCursorProvider, userProfileProvider);
  }

  public static MessagesProvider_Factory create(
      Provider<RpcApi> rpcApiProvider,
      Provider<Dispatcher> dispatcherProvider,
      Provider<Cursor<Messages.State>> messagesCursorProvider,
      Provider<UserProfileProvider> userProfileProvider) {
    return new MessagesProvider_Factory(rpcApiProvider, dispatcherProvider, messagesCursorProvider, userProfileProvider);
  }

  public static MessagesProvider newMessagesProvider(
      RpcApi rpcApi,
      Dispatcher dispatcher,
      Cursor<Messages.State> messagesCursor,
      UserProfileProvider userProfileProvider) {
    return new MessagesProvider(rpcApi, dispatcher, messagesCursor, userProfileProvider);
  }

  public static MessagesProvider provideInstance(
      Provider<RpcApi> rpcApiProvider,
      Provider<Dispatcher> dispatcherProvider,
      Provider<Cursor<Messages.State>> messagesCursorProvider,
      Provider<UserProfileProvider> userProfileProvider) {
    // The order must be rpcApi, dispatcher, messages cursor, then user profile provider, matching
    // the MessagesProvider constructor. Each Provider.get() runs once per new instance.
    return new MessagesProvider(rpcApiProvider.get(), dispatcherProvider.get(), messagesCursorProvider.get(), userProfileProvider.get());
  }
}
