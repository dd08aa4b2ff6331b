/*
 * Hands Dagger the load-more epic by passing an RpcApi from the provider to
 * Attendees.EpicsModule.loadMore. A fresh epic is built on every get() call, since provider and
 * module are both called again each time.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.providers.retroapi.RpcApi;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class Attendees_EpicsModule_LoadMoreFactory implements Factory<AppStageEpic> {
  public final Attendees.EpicsModule module;
  public final Provider<RpcApi> rpcApiProvider;
  public Attendees_EpicsModule_LoadMoreFactory(Attendees.EpicsModule module,
      Provider<RpcApi> rpcApiProvider) {
    this.module = module;
    this.rpcApiProvider = rpcApiProvider;
  }

  @Override
  public AppStageEpic get() {
    return provideInstance(module, rpcApiProvider);
  }

  public static Attendees_EpicsModule_LoadMoreFactory create(Attendees.EpicsModule module,
      Provider<RpcApi> rpcApiProvider) {
    return new Attendees_EpicsModule_LoadMoreFactory(module, rpcApiProvider);
  }

  public static AppStageEpic provideInstance(Attendees.EpicsModule module,
      Provider<RpcApi> rpcApiProvider) {
    AppStageEpic epic = module.loadMore(rpcApiProvider.get());
    // A null epic from the module stops here with a NullPointerException carrying this message.
    Preconditions.checkNotNull(epic, "Cannot return null from a non-@Nullable @Provides method");
    return epic;
  }

  /**
   * Variant for callers that already hold an RpcApi; it skips the provider.
   */
  public static AppStageEpic proxyLoadMore(Attendees.EpicsModule instance, RpcApi rpcApi) {
    AppStageEpic epic = instance.loadMore(rpcApi);
    Preconditions.checkNotNull(epic, "Cannot return null from a non-@Nullable @Provides method");
    return epic;
  }
}
