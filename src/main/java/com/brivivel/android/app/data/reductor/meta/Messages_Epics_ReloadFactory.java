/*
 * A Dagger factory that produces the GlobalAppEpic of Messages.Epics.reload from the module and an
 * RpcApi provider. The constructor and create only store both references. The provider is
 * consulted inside provideInstance on each get(). proxyReload is the variant for an RpcApi that is
 * already resolved.
 */
package com.brivivel.android.app.data.reductor.meta;

import com.brivivel.android.app.providers.retroapi.RpcApi;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class Messages_Epics_ReloadFactory implements Factory<GlobalAppEpic> {
  public final Messages.Epics module;

  public final Provider<RpcApi> rpcApiProvider;

  public Messages_Epics_ReloadFactory(Messages.Epics module, Provider<RpcApi> rpcApiProvider) {
    this.module = module;
    this.rpcApiProvider = rpcApiProvider;
  }

  @Override
  public GlobalAppEpic get() {
    return provideInstance(module, rpcApiProvider);
  }

  public static Messages_Epics_ReloadFactory create(
      Messages.Epics module, Provider<RpcApi> rpcApiProvider) {
    return new Messages_Epics_ReloadFactory(module, rpcApiProvider);
  }

  public static GlobalAppEpic provideInstance(
      Messages.Epics module, Provider<RpcApi> rpcApiProvider) {
    GlobalAppEpic epic = module.reload(rpcApiProvider.get());
    // The module's epic must not be null; a null return throws NullPointerException with this
    // message.
    Preconditions.checkNotNull(epic, "Cannot return null from a non-@Nullable @Provides method");
    return epic;
  }

  public static GlobalAppEpic proxyReload(Messages.Epics instance, RpcApi rpc) {
    GlobalAppEpic epic = instance.reload(rpc);
    Preconditions.checkNotNull(epic, "Cannot return null from a non-@Nullable @Provides method");
    return epic;
  }
}
