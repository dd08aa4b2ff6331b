/*
 * Gives Dagger the reload epic: get() fetches an RpcApi from the provider and passes it to
 * Attendees.EpicsModule.reload. Each call repeats both steps and so returns a newly built epic.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.providers.retroapi.RpcApi;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class Attendees_EpicsModule_ReloadFactory implements Factory<AppStageEpic> {
  public final Attendees.EpicsModule module;
  public final Provider<RpcApi> rpcApiProvider;
  public Attendees_EpicsModule_ReloadFactory(Attendees.EpicsModule module,
      Provider<RpcApi> rpcApiProvider) {
    this.module = module;
    this.rpcApiProvider = rpcApiProvider;
  }

  @Override
  public AppStageEpic get() {
    return provideInstance(module, rpcApiProvider);
  }

  public static Attendees_EpicsModule_ReloadFactory create(Attendees.EpicsModule module,
      Provider<RpcApi> rpcApiProvider) {
    return new Attendees_EpicsModule_ReloadFactory(module, rpcApiProvider);
  }

  public static AppStageEpic provideInstance(Attendees.EpicsModule module,
      Provider<RpcApi> rpcApiProvider) {
    AppStageEpic epic = module.reload(rpcApiProvider.get());
    // Rejects a null epic from the module with a NullPointerException and this message.
    Preconditions.checkNotNull(epic, "Cannot return null from a non-@Nullable @Provides method");
    return epic;
  }

  /**
   * Takes the RpcApi directly, bypassing the provider.
   */
  public static AppStageEpic proxyReload(Attendees.EpicsModule instance, RpcApi rpcApi) {
    AppStageEpic epic = instance.reload(rpcApi);
    Preconditions.checkNotNull(epic, "Cannot return null from a non-@Nullable @Provides method");
    return epic;
  }
}
