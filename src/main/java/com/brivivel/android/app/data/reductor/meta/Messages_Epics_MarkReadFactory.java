/*
 * A Dagger factory that gets the GlobalAppEpic from Messages.Epics.markRead. The RpcApi provider
 * is read inside provideInstance, so each get() asks the provider again and calls markRead again.
 * proxyMarkRead is the variant for a caller that already holds an RpcApi.
 */
package com.brivivel.android.app.data.reductor.meta;

import com.brivivel.android.app.providers.retroapi.RpcApi;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class Messages_Epics_MarkReadFactory implements Factory<GlobalAppEpic> {
  public final Messages.Epics module;

  public final Provider<RpcApi> rpcApiProvider;

  public Messages_Epics_MarkReadFactory(
      Messages.Epics module, Provider<RpcApi> rpcApiProvider) {
    this.module = module;
    this.rpcApiProvider = rpcApiProvider;
  }

  @Override
  public GlobalAppEpic get() {
    return provideInstance(module, rpcApiProvider);
  }

  public static Messages_Epics_MarkReadFactory create(
      Messages.Epics module, Provider<RpcApi> rpcApiProvider) {
    return new Messages_Epics_MarkReadFactory(module, rpcApiProvider);
  }

  public static GlobalAppEpic provideInstance(
      Messages.Epics module, Provider<RpcApi> rpcApiProvider) {
    GlobalAppEpic epic = module.markRead(rpcApiProvider.get());
    // A null epic from markRead throws NullPointerException here, before it can be returned.
    Preconditions.checkNotNull(epic, "Cannot return null from a non-@Nullable @Provides method");
    return epic;
  }

  public static GlobalAppEpic proxyMarkRead(Messages.Epics instance, RpcApi rpc) {
    GlobalAppEpic epic = instance.markRead(rpc);
    Preconditions.checkNotNull(epic, "Cannot return null from a non-@Nullable @Provides method");
    return epic;
  }
}
