package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.providers.retroapi.RpcApi;

import d.k.c.a.a_2;

import e.a.c_2;

import javax.inject.Provider;

public final class Attendees_EpicsModule_LoadMoreFactory implements c_2<AppStageEpic> {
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
    a_2.b(epic, "Cannot return null from a non-@Nullable @Provides method");
    return epic;
  }

  public static AppStageEpic proxyLoadMore(Attendees.EpicsModule instance, RpcApi rpcApi) {
    AppStageEpic epic = instance.loadMore(rpcApi);
    a_2.b(epic, "Cannot return null from a non-@Nullable @Provides method");
    return epic;
  }
}
