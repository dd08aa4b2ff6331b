/*
 * Supplies the app-config cursor on request. get asks the stage-state provider for a cursor and
 * hands it to ReductorModule.appConfigCursor, which maps AppStageState to AppConfigs.State. A null
 * result is rejected. create and the static helpers do the same work without an instance.
 */
package com.brivivel.android.app.data.reductor;

import com.yheriatovych.reductor.Cursor;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReductorModule_AppConfigCursorFactory implements Factory<Cursor<AppConfigs.State>> {
  public final ReductorModule module;
  /**
   * Resolved on each get, not stored as a cursor.
   */
  public final Provider<Cursor<AppStageState>> appStateCursorProvider;

  public ReductorModule_AppConfigCursorFactory(ReductorModule module, Provider<Cursor<AppStageState>> appStateCursorProvider) {
    this.module = module;
    this.appStateCursorProvider = appStateCursorProvider;
  }

  @Override
  public Cursor<AppConfigs.State> get() {
    // Produces a new MappedCursor per call; no caching.
    return provideInstance(module, appStateCursorProvider);
  }

  public static Cursor<AppConfigs.State> provideInstance(
      ReductorModule module, Provider<Cursor<AppStageState>> appStateCursorProvider) {
    return proxyAppConfigCursor(module, appStateCursorProvider.get());
  }

  public static ReductorModule_AppConfigCursorFactory create(
      ReductorModule module, Provider<Cursor<AppStageState>> appStateCursorProvider) {
    return new ReductorModule_AppConfigCursorFactory(module, appStateCursorProvider);
  }

  public static Cursor<AppConfigs.State> proxyAppConfigCursor(
      ReductorModule instance, Cursor<AppStageState> appStateCursor) {
    // A null return from the module method throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.appConfigCursor(appStateCursor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
