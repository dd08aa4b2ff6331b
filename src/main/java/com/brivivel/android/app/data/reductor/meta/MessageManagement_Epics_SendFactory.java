/*
 * Supplies the GlobalAppEpic from MessageManagement.Epics.send, getting the RpcApi from an
 * injected Provider. get() calls the static provideInstance, which resolves the RpcApi and invokes
 * send each time, caching nothing. If send returns null, Preconditions.checkNotNull throws a
 * NullPointerException with the given message.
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
public final class MessageManagement_Epics_SendFactory implements Factory<GlobalAppEpic> {
  public final MessageManagement.Epics module;

  // Resolved lazily, once per get().
  public final Provider<RpcApi> rpcApiProvider;

  public MessageManagement_Epics_SendFactory(MessageManagement.Epics module,
      Provider<RpcApi> rpcApiProvider) {
    this.module = module;
    this.rpcApiProvider = rpcApiProvider;
  }

  @Override
  public GlobalAppEpic get() {
    return provideInstance(module, rpcApiProvider);
  }

  public static MessageManagement_Epics_SendFactory create(MessageManagement.Epics module,
      Provider<RpcApi> rpcApiProvider) {
    return new MessageManagement_Epics_SendFactory(module, rpcApiProvider);
  }

  public static GlobalAppEpic provideInstance(MessageManagement.Epics module, Provider<RpcApi> rpcApiProvider) {
    GlobalAppEpic epic = module.send(rpcApiProvider.get());
    Preconditions.checkNotNull(epic, "Cannot return null from a non-@Nullable @Provides method");
    return epic;
  }

  // Takes an RpcApi directly instead of a Provider and applies the same null check as
  // provideInstance.
  public static GlobalAppEpic proxySend(MessageManagement.Epics instance, RpcApi rpcApi) {
    GlobalAppEpic epic = instance.send(rpcApi);
    Preconditions.checkNotNull(epic, "Cannot return null from a non-@Nullable @Provides method");
    return epic;
  }
}
