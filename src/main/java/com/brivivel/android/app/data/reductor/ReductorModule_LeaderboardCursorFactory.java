/*
 * Supplies the leaderboard cursor on request. get takes the stage-state cursor from its provider
 * and passes it to ReductorModule.leaderboardCursor, which maps it through
 * AppStageState::leaderboard. A null result is rejected. create and the static helpers expose the
 * same steps for callers without an instance.
 */
package com.brivivel.android.app.data.reductor;

import com.yheriatovych.reductor.Cursor;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReductorModule_LeaderboardCursorFactory implements Factory<Cursor<Leaderboard.State>> {
  public final ReductorModule module;
  /**
   * Read on each get rather than once.
   */
  public final Provider<Cursor<AppStageState>> appStateCursorProvider;

  public ReductorModule_LeaderboardCursorFactory(ReductorModule module, Provider<Cursor<AppStageState>> appStateCursorProvider) {
    this.module = module;
    this.appStateCursorProvider = appStateCursorProvider;
  }

  @Override
  public Cursor<Leaderboard.State> get() {
    // Returns a new cursor per call; no instance is kept.
    return provideInstance(module, appStateCursorProvider);
  }

  public static Cursor<Leaderboard.State> provideInstance(
      ReductorModule module, Provider<Cursor<AppStageState>> appStateCursorProvider) {
    return proxyLeaderboardCursor(module, appStateCursorProvider.get());
  }

  public static ReductorModule_LeaderboardCursorFactory create(
      ReductorModule module, Provider<Cursor<AppStageState>> appStateCursorProvider) {
    return new ReductorModule_LeaderboardCursorFactory(module, appStateCursorProvider);
  }

  public static Cursor<Leaderboard.State> proxyLeaderboardCursor(
      ReductorModule instance, Cursor<AppStageState> appStateCursor) {
    // A null return throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.leaderboardCursor(appStateCursor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
