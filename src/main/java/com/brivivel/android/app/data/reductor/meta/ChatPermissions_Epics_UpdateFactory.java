/*
 * Supplies the ChatPermissions update epic to Dagger. get() fetches an RpcApi from the provider
 * and passes it to ChatPermissions.Epics.update() through proxyUpdate, returning the epic that
 * turns UPDATE actions into API calls.
 */
package com.brivivel.android.app.data.reductor.meta;

import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.google.common.base.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatPermissions_Epics_UpdateFactory implements Factory<GlobalAppEpic> {
  public final ChatPermissions.Epics module;

  public final Provider<RpcApi> rpcApiProvider;

  public ChatPermissions_Epics_UpdateFactory(ChatPermissions.Epics module,
      Provider<RpcApi> rpcApiProvider) {
    this.module = module;
    this.rpcApiProvider = rpcApiProvider;
  }

  @Override
  public GlobalAppEpic get() {
    return provideInstance(module, rpcApiProvider);
  }

  public static GlobalAppEpic provideInstance(ChatPermissions.Epics module,
      Provider<RpcApi> rpcApiProvider) {
    // The provider is queried on every get(), so each call builds a new epic bound to whatever
    // RpcApi the provider returns at that moment.
    return proxyUpdate(module, rpcApiProvider.get());
  }

  public static ChatPermissions_Epics_UpdateFactory create(ChatPermissions.Epics module,
      Provider<RpcApi> rpcApiProvider) {
    return new ChatPermissions_Epics_UpdateFactory(module, rpcApiProvider);
  }

  public static GlobalAppEpic proxyUpdate(ChatPermissions.Epics instance, RpcApi rpcApi) {
    // checkNotNull throws a NullPointerException with this message if update() returns null.
    return (GlobalAppEpic) Preconditions.checkNotNull(instance.update(rpcApi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
