/*
 * Dagger Factory for ConversationsBlocksProvider, holding providers for the dispatcher, the chat
 * blocks cursor and the RPC API. get and provideInstance resolve them in the constructor's order
 * and build a new object each time. create only wraps the providers, and
 * newConversationsBlocksProvider takes resolved values directly.
 */
package com.brivivel.android.app.providers.datasets;

import com.brivivel.android.app.data.reductor.meta.ChatBlocks;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.yheriatovych.reductor.Cursor;
import com.yheriatovych.reductor.Dispatcher;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class ConversationsBlocksProvider_Factory implements Factory<ConversationsBlocksProvider> {
    public final Provider<Dispatcher> dispatcherProvider;
    public final Provider<Cursor<ChatBlocks.State>> cursorProvider;
    public final Provider<RpcApi> rpcApiProvider;

    public ConversationsBlocksProvider_Factory(
            Provider<Dispatcher> dispatcherProvider,
            Provider<Cursor<ChatBlocks.State>> cursorProvider,
            Provider<RpcApi> rpcApiProvider) {
        this.dispatcherProvider = dispatcherProvider;
        this.cursorProvider = cursorProvider;
        this.rpcApiProvider = rpcApiProvider;
    }

  /**
   * Nothing is resolved here; the providers are read only when an instance is built.
   */
  public static ConversationsBlocksProvider_Factory create(
      Provider<Dispatcher> dispatcherProvider,
      Provider<Cursor<ChatBlocks.State>> cursorProvider,
      Provider<RpcApi> rpcApiProvider) {
    return new ConversationsBlocksProvider_Factory(dispatcherProvider, cursorProvider, rpcApiProvider);
  }

  @Override
  public ConversationsBlocksProvider get() {
    // Returns a new instance per call; this class does no scoping or caching.
    ConversationsBlocksProvider instance = new ConversationsBlocksProvider(
        dispatcherProvider.get(), cursorProvider.get(), rpcApiProvider.get());
    return instance;
  }

  public static ConversationsBlocksProvider newConversationsBlocksProvider(Dispatcher dispatcher, Cursor<ChatBlocks.State> cursor, RpcApi rpcApi) {
      return new ConversationsBlocksProvider(dispatcher, cursor, rpcApi);
  }

    public static ConversationsBlocksProvider provideInstance(Provider<Dispatcher> dispatcherProvider, Provider<Cursor<ChatBlocks.State>> cursorProvider,
        Provider<RpcApi> rpcApiProvider) {
      // Same construction as get, resolving each provider again on every call.
      return new ConversationsBlocksProvider(dispatcherProvider.get(), cursorProvider.get(),
           rpcApiProvider.get());
    }
}
