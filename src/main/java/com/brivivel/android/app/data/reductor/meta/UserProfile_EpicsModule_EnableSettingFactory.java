/*
 * A Dagger factory for the epic from UserProfile.EpicsModule.enableSetting, which sends
 * ENABLE_SETTING changes through RpcApi and follows them with RELOAD. get() calls provideInstance,
 * which fetches the RpcApi from the provider at that time and passes it to the module.
 * proxyEnableSetting is the same path for a caller that already holds an RpcApi.
 */
package com.brivivel.android.app.data.reductor.meta;

import com.brivivel.android.app.providers.retroapi.RpcApi;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserProfile_EpicsModule_EnableSettingFactory
    implements Factory<GlobalAppEpic> {
  public final UserProfile.EpicsModule module;

  public final Provider<RpcApi> rpcApiProvider;

  public UserProfile_EpicsModule_EnableSettingFactory(
      UserProfile.EpicsModule module, Provider<RpcApi> rpcApiProvider) {
    this.module = module;
    this.rpcApiProvider = rpcApiProvider;
  }

  @Override
  public GlobalAppEpic get() {
    return provideInstance(module, rpcApiProvider);
  }

  public static UserProfile_EpicsModule_EnableSettingFactory create(
      UserProfile.EpicsModule module, Provider<RpcApi> rpcApiProvider) {
    return new UserProfile_EpicsModule_EnableSettingFactory(module, rpcApiProvider);
  }

  public static GlobalAppEpic provideInstance(
      UserProfile.EpicsModule module, Provider<RpcApi> rpcApiProvider) {
    GlobalAppEpic epic = module.enableSetting(rpcApiProvider.get());
    // Throws NullPointerException with this message if the module returns null.
    Preconditions.checkNotNull(epic, "Cannot return null from a non-@Nullable @Provides method");
    return epic;
  }

  public static GlobalAppEpic proxyEnableSetting(UserProfile.EpicsModule instance, RpcApi rpc) {
    GlobalAppEpic epic = instance.enableSetting(rpc);
    Preconditions.checkNotNull(epic, "Cannot return null from a non-@Nullable @Provides method");
    return epic;
  }
}
