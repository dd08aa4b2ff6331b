/*
 * Provides the AppStageEpic built by AppConfigs.EpicsModule.reload to Dagger. get resolves an
 * RpcApi from its provider and hands it to the module, rejecting a null epic. create builds the
 * factory, and proxyReload builds the epic from an RpcApi already in hand.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.providers.retroapi.RpcApi;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppConfigs_EpicsModule_ReloadFactory implements Factory<AppStageEpic> {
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
    // Each call builds a fresh epic; whether the RpcApi is shared depends on what the provider
    // returns.
    return provideInstance(module, rpcApiProvider);
  }

  public static AppStageEpic provideInstance(
      AppConfigs.EpicsModule module,
      Provider<RpcApi> rpcApiProvider) {
    AppStageEpic epic = module.reload(
        rpcApiProvider.get());
    Preconditions.checkNotNull(epic, "Cannot return null from a non-@Nullable @Provides method");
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
    // Same null check as provideInstance: a null epic throws NullPointerException.
    Preconditions.checkNotNull(epic, "Cannot return null from a non-@Nullable @Provides method");
    return epic;
  }
}
