package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.providers.retroapi.RpcApi;

import d.k.c.a.a_2;

import e.a.c_2;

import javax.inject.Provider;

public final class AppConfigs_EpicsModule_ReloadFactory implements c_2<AppStageEpic> {
  public final AppConfigs.EpicsModule module;
  public final Provider<RpcApi> rpcApiProvider;

  public AppConfigs_EpicsModule_ReloadFactory(
      AppConfigs.EpicsModule module,
      Provider<RpcApi> rpcApiProvider) {
    this.module = module;
    this.rpcApiProvider = rpcApiProvider;
  }

  @Override
  public AppStageEpic get() {
    return provideInstance(module, rpcApiProvider);
  }

  public static AppStageEpic provideInstance(
      AppConfigs.EpicsModule module,
      Provider<RpcApi> rpcApiProvider) {
    AppStageEpic epic = module.reload(
        rpcApiProvider.get());
    a_2.b(epic, "Cannot return null from a non-@Nullable @Provides method");
    return epic;
  }

  public static AppConfigs_EpicsModule_ReloadFactory create(
      AppConfigs.EpicsModule module,
      Provider<RpcApi> rpcApiProvider) {
    return new AppConfigs_EpicsModule_ReloadFactory(module, rpcApiProvider);
  }

  public static AppStageEpic proxyReload(
      AppConfigs.EpicsModule instance,
      RpcApi rpcApi) {
    AppStageEpic epic = instance.reload(rpcApi);
    a_2.b(epic, "Cannot return null from a non-@Nullable @Provides method");
    return epic;
  }
}
