package com.brivivel.android.app.data.reductor.meta;

import com.brivivel.android.app.providers.retroapi.RpcApi;

import d.k.c.a.a_2;

import e.a.c_2;

import javax.inject.Provider;

public final class Messages_Epics_ClearMessagesFactory implements c_2<GlobalAppEpic> {
  public final Messages.Epics module;

  public final Provider<RpcApi> rpcApiProvider;

  public Messages_Epics_ClearMessagesFactory(
      Messages.Epics module, Provider<RpcApi> rpcApiProvider) {
    this.module = module;
    this.rpcApiProvider = rpcApiProvider;
  }

  @Override
  public GlobalAppEpic get() {
    return provideInstance(
        module, rpcApiProvider);
  }

  public static Messages_Epics_ClearMessagesFactory create(
      Messages.Epics module, Provider<RpcApi> rpcApiProvider) {
    return new Messages_Epics_ClearMessagesFactory(module, rpcApiProvider);
  }

  public static GlobalAppEpic provideInstance(
      Messages.Epics module, Provider<RpcApi> rpcApiProvider) {
    GlobalAppEpic epic = module.clearMessages(rpcApiProvider.get());
    a_2.b(epic, "Cannot return null from a non-@Nullable @Provides method");
    return epic;
  }

  public static GlobalAppEpic proxyClearMessages(
      Messages.Epics instance, RpcApi rpc) {
    GlobalAppEpic epic = instance.clearMessages(rpc);
    a_2.b(epic, "Cannot return null from a non-@Nullable @Provides method");
    return epic;
  }
}
