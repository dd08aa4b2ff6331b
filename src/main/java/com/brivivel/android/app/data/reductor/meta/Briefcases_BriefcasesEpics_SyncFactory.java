package com.brivivel.android.app.data.reductor.meta;

import com.brivivel.android.app.providers.retroapi.RpcApi;

import d.k.c.a.a_2;

import e.a.c_2;

import javax.inject.Provider;

public final class Briefcases_BriefcasesEpics_SyncFactory implements c_2<GlobalAppEpic> {
  public final Briefcases.BriefcasesEpics module;

  public final Provider<RpcApi> rpcApiProvider;

  public Briefcases_BriefcasesEpics_SyncFactory(
      Briefcases.BriefcasesEpics module, Provider<RpcApi> rpcApiProvider) {
    this.module = module;
    this.rpcApiProvider = rpcApiProvider;
  }

  @Override
  public GlobalAppEpic get() {
    return provideInstance(module, rpcApiProvider);
  }

  public static Briefcases_BriefcasesEpics_SyncFactory create(
      Briefcases.BriefcasesEpics module, Provider<RpcApi> rpcApiProvider) {
    return new Briefcases_BriefcasesEpics_SyncFactory(module, rpcApiProvider);
  }

  public static GlobalAppEpic provideInstance(
      Briefcases.BriefcasesEpics module, Provider<RpcApi> rpcApiProvider) {
    return a_2.b(
        module.sync(rpcApiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /** Proxies {@link Briefcases.BriefcasesEpics#sync(RpcApi)}. */
  public static GlobalAppEpic proxySync(Briefcases.BriefcasesEpics instance, RpcApi rpcApi) {
    return a_2.b(
        instance.sync(rpcApi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
