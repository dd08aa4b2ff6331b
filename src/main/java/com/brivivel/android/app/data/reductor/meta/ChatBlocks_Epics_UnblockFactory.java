package com.brivivel.android.app.data.reductor.meta;

import com.brivivel.android.app.providers.retroapi.RpcApi;

import d.k.c.a.a_2;

import e.a.c_2;

import javax.inject.Provider;

public final class ChatBlocks_Epics_UnblockFactory implements c_2<GlobalAppEpic> {
  public final ChatBlocks.Epics module;

  public final Provider<RpcApi> rpcApiProvider;

  public ChatBlocks_Epics_UnblockFactory(
      ChatBlocks.Epics module, Provider<RpcApi> rpcApiProvider) {
    this.module = module;
    this.rpcApiProvider = rpcApiProvider;
  }

  @Override
  public GlobalAppEpic get() {
    return provideInstance(module, rpcApiProvider);
  }

  public static ChatBlocks_Epics_UnblockFactory create(
      ChatBlocks.Epics module, Provider<RpcApi> rpcApiProvider) {
    return new ChatBlocks_Epics_UnblockFactory(module, rpcApiProvider);
  }

  public static GlobalAppEpic provideInstance(
      ChatBlocks.Epics module, Provider<RpcApi> rpcApiProvider) {
    return a_2.b(
        module.unblock(rpcApiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /** Proxies {@link ChatBlocks.Epics#unblock(RpcApi)}. */
  public static GlobalAppEpic proxyUnblock(ChatBlocks.Epics instance, RpcApi rpcApi) {
    return a_2.b(
        instance.unblock(rpcApi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
