package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.providers.retroapi.RpcApi;

import d.k.c.a.a_2;

import e.a.c_2;

import javax.inject.Provider;

public final class Leaderboard_LeaderboardEpics_ReloadFactory implements c_2<AppStageEpic> {
  public final Leaderboard.LeaderboardEpics module;

  public final Provider<RpcApi> rpcApiProvider;

  public Leaderboard_LeaderboardEpics_ReloadFactory(
      Leaderboard.LeaderboardEpics module, Provider<RpcApi> rpcApiProvider) {
    this.module = module;
    this.rpcApiProvider = rpcApiProvider;
  }

  @Override
  public AppStageEpic get() {
    return provideInstance(module, rpcApiProvider);
  }

  public static Leaderboard_LeaderboardEpics_ReloadFactory create(
      Leaderboard.LeaderboardEpics module, Provider<RpcApi> rpcApiProvider) {
    return new Leaderboard_LeaderboardEpics_ReloadFactory(module, rpcApiProvider);
  }

  public static AppStageEpic provideInstance(
      Leaderboard.LeaderboardEpics module, Provider<RpcApi> rpcApiProvider) {
    AppStageEpic epic = module.reload(rpcApiProvider.get());
    a_2.b(epic, "Cannot return null from a non-@Nullable @Provides method");
    return epic;
  }

  public static AppStageEpic proxyReload(
      Leaderboard.LeaderboardEpics module, RpcApi rpcApi) {
    AppStageEpic epic = module.reload(rpcApi);
    a_2.b(epic, "Cannot return null from a non-@Nullable @Provides method");
    return epic;
  }
}
