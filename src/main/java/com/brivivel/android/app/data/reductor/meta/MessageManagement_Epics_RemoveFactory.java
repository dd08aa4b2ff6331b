/*
 * Supplies the GlobalAppEpic built by MessageManagement.Epics.remove, with the RpcApi taken from
 * an injected Provider. Every get() goes through provideInstance, which resolves the RpcApi and
 * calls remove again, so no epic is kept between calls. A null result is rejected with a
 * NullPointerException carrying the given message.
 */
package com.brivivel.android.app.data.reductor.meta;

import com.brivivel.android.app.providers.retroapi.RpcApi;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "TypeParameterUnusedInFormals",
    "FutureReturnValueIgnored"
  })
public final class MessageManagement_Epics_RemoveFactory implements Factory<GlobalAppEpic> {
  public final MessageManagement.Epics module;

  // Queried on each get() call rather than at construction.
  public final Provider<RpcApi> rpcApiProvider;

  public MessageManagement_Epics_RemoveFactory(MessageManagement.Epics module,
      Provider<RpcApi> rpcApiProvider) {
    this.module = module;
    this.rpcApiProvider = rpcApiProvider;
  }

  @Override
  public GlobalAppEpic get() {
    return provideInstance(module, rpcApiProvider);
  }

  public static MessageManagement_Epics_RemoveFactory create(MessageManagement.Epics module,
      Provider<RpcApi> rpcApiProvider) {
    return new MessageManagement_Epics_RemoveFactory(module, rpcApiProvider);
  }

  public static GlobalAppEpic provideInstance(MessageManagement.Epics module, Provider<RpcApi> rpcApiProvider) {
    GlobalAppEpic epic = module.remove(rpcApiProvider.get());
    Preconditions.checkNotNull(epic, "Cannot return null from a non-@Nullable @Provides method");
    return epic;
  }

  // Same null-checked call as provideInstance, for a caller that already holds an RpcApi instance
  // instead of a Provider.
  public static GlobalAppEpic proxyRemove(MessageManagement.Epics instance, RpcApi rpcApi) {
    GlobalAppEpic epic = instance.remove(rpcApi);
    Preconditions.checkNotNull(epic, "Cannot return null from a non-@Nullable @Provides method");
    return epic;
  }
}
