/*
 * A Dagger factory for the epic from UserProfile.EpicsModule.reload, which answers RELOAD by
 * calling myProfile and dispatching UPDATE or ERROR. Both stored references are set at
 * construction. get() delegates to provideInstance, which asks the RpcApi provider for an instance
 * each time, and proxyReload accepts one directly.
 */
package com.brivivel.android.app.data.reductor.meta;

import com.brivivel.android.app.providers.retroapi.RpcApi;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserProfile_EpicsModule_ReloadFactory implements Factory<GlobalAppEpic> {
  public final UserProfile.EpicsModule module;

  public final Provider<RpcApi> rpcApiProvider;

  public UserProfile_EpicsModule_ReloadFactory(
      UserProfile.EpicsModule module, Provider<RpcApi> rpcApiProvider) {
    this.module = module;
    this.rpcApiProvider = rpcApiProvider;
  }

  @Override
  public GlobalAppEpic get() {
    return provideInstance(module, rpcApiProvider);
  }

  public static UserProfile_EpicsModule_ReloadFactory create(
      UserProfile.EpicsModule module, Provider<RpcApi> rpcApiProvider) {
    return new UserProfile_EpicsModule_ReloadFactory(module, rpcApiProvider);
  }

  public static GlobalAppEpic provideInstance(
      UserProfile.EpicsModule module, Provider<RpcApi> rpcApiProvider) {
    GlobalAppEpic epic = module.reload(rpcApiProvider.get());
    // Throws NullPointerException with this message if reload returns null, since the binding is
    // not nullable.
    Preconditions.checkNotNull(epic, "Cannot return null from a non-@Nullable @Provides method");
    return epic;
  }

  public static GlobalAppEpic proxyReload(UserProfile.EpicsModule instance, RpcApi rpc) {
    GlobalAppEpic epic = instance.reload(rpc);
    Preconditions.checkNotNull(epic, "Cannot return null from a non-@Nullable @Provides method");
    return epic;
  }
}
