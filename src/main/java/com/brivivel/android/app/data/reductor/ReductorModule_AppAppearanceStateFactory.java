/*
 * Supplies the appearance-settings cursor on request. get reads the global-state cursor from its
 * provider and passes it to ReductorModule.appAppearanceState, rejecting a null result. The static
 * create, provideInstance and proxy methods expose the same steps, so a caller can get the value
 * with or without a factory instance.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.data.reductor.meta.GlobalAppState;
import com.yheriatovych.reductor.Cursor;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReductorModule_AppAppearanceStateFactory implements Factory<Cursor<AppearanceSettings.State>> {
  public final ReductorModule module;
  /**
   * Read on every get rather than at construction, so the cursor is resolved only when it is
   * needed.
   */
  public final Provider<Cursor<GlobalAppState>> appStateCursorProvider;

  public ReductorModule_AppAppearanceStateFactory(ReductorModule module, Provider<Cursor<GlobalAppState>> appStateCursorProvider) {
    this.module = module;
    this.appStateCursorProvider = appStateCursorProvider;
  }

  @Override
  public Cursor<AppearanceSettings.State> get() {
    // Each call builds a new MappedCursor; nothing is cached here.
    return provideInstance(module, appStateCursorProvider);
  }

  public static Cursor<AppearanceSettings.State> provideInstance(
      ReductorModule module, Provider<Cursor<GlobalAppState>> appStateCursorProvider) {
    return proxyAppAppearanceState(module, appStateCursorProvider.get());
  }

  public static ReductorModule_AppAppearanceStateFactory create(
      ReductorModule module, Provider<Cursor<GlobalAppState>> appStateCursorProvider) {
    return new ReductorModule_AppAppearanceStateFactory(module, appStateCursorProvider);
  }

  public static Cursor<AppearanceSettings.State> proxyAppAppearanceState(
      ReductorModule instance, Cursor<GlobalAppState> metaStateCursor) {
    // checkNotNull throws a NullPointerException with this message if the module method returns
    // null.
    return Preconditions.checkNotNull(instance.appAppearanceState(metaStateCursor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
