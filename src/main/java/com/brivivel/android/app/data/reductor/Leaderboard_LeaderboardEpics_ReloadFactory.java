package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.providers.retroapi.RpcApi;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for the leaderboard reload epic. Every get() calls the module again with an
 * RpcApi from the provider.
 */
public final class Leaderboard_LeaderboardEpics_ReloadFactory implements Factory<AppStageEpic> {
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
    // A null epic fails here with NullPointerException.
    Preconditions.checkNotNull(epic, "Cannot return null from a non-@Nullable @Provides method");
    return epic;
  }

  public static AppStageEpic proxyReload(
      Leaderboard.LeaderboardEpics module, RpcApi rpcApi) {
    AppStageEpic epic = module.reload(rpcApi);
    Preconditions.checkNotNull(epic, "Cannot return null from a non-@Nullable @Provides method");
    return epic;
  }
}
