/*
 * Supplies the participant-blocking epic from ChatBlocks.Epics.block as a Dagger Factory. Each get
 * call resolves an RpcApi and checks that the returned epic is not null.
 */
package com.brivivel.android.app.data.reductor.meta;

import com.brivivel.android.app.providers.retroapi.RpcApi;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChatBlocks_Epics_BlockFactory implements Factory<GlobalAppEpic> {
  public final ChatBlocks.Epics module;

  /**
   * Read inside each get call, not at construction.
   */
  public final Provider<RpcApi> rpcApiProvider;

  public ChatBlocks_Epics_BlockFactory(ChatBlocks.Epics module, Provider<RpcApi> rpcApiProvider) {
    this.module = module;
    this.rpcApiProvider = rpcApiProvider;
  }

  @Override
  public GlobalAppEpic get() {
    return provideInstance(module, rpcApiProvider);
  }

  public static ChatBlocks_Epics_BlockFactory create(
      ChatBlocks.Epics module, Provider<RpcApi> rpcApiProvider) {
    return new ChatBlocks_Epics_BlockFactory(module, rpcApiProvider);
  }

  public static GlobalAppEpic provideInstance(
      ChatBlocks.Epics module, Provider<RpcApi> rpcApiProvider) {
    // If block returns null, checkNotNull throws a NullPointerException with this message, so get
    // either returns an epic or throws.
    return Preconditions.checkNotNull(
        module.block(rpcApiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /** Proxies {@link ChatBlocks.Epics#block(RpcApi)}. */
  public static GlobalAppEpic proxyBlock(ChatBlocks.Epics instance, RpcApi rpcApi) {
    // Applies the same null check to an epic built from an RpcApi that has already been resolved.
    return Preconditions.checkNotNull(
        instance.block(rpcApi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
