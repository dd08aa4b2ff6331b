/*
 * Supplies the colors cursor on request. get first resolves the appearance-settings cursor from
 * its provider, then asks ReductorModule.appColorsCursor to map it to Colors. A null result from
 * the module is rejected. create and the static helpers reach the same result without keeping an
 * instance.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.yheriatovych.reductor.Cursor;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReductorModule_AppColorsCursorFactory implements Factory<Cursor<AppearanceSettings.Colors>> {
  public final ReductorModule module;
  /**
   * Its value is itself a mapped cursor, so colors are two mappings away from the global state.
   */
  public final Provider<Cursor<AppearanceSettings.State>> appearanceCursorProvider;

  public ReductorModule_AppColorsCursorFactory(ReductorModule module, Provider<Cursor<AppearanceSettings.State>> appearanceCursorProvider) {
    this.module = module;
    this.appearanceCursorProvider = appearanceCursorProvider;
  }

  @Override
  public Cursor<AppearanceSettings.Colors> get() {
    // Builds a new cursor on every call instead of reusing one.
    return provideInstance(module, appearanceCursorProvider);
  }

  public static Cursor<AppearanceSettings.Colors> provideInstance(
      ReductorModule module, Provider<Cursor<AppearanceSettings.State>> appearanceCursorProvider) {
    return proxyAppColorsCursor(module, appearanceCursorProvider.get());
  }

  public static ReductorModule_AppColorsCursorFactory create(
      ReductorModule module, Provider<Cursor<AppearanceSettings.State>> appearanceCursorProvider) {
    return new ReductorModule_AppColorsCursorFactory(module, appearanceCursorProvider);
  }

  public static Cursor<AppearanceSettings.Colors> proxyAppColorsCursor(
      ReductorModule instance, Cursor<AppearanceSettings.State> appearanceState) {
    // Throws a NullPointerException with this message if appColorsCursor returns null.
    return Preconditions.checkNotNull(instance.appColorsCursor(appearanceState), "Cannot return null from a non-@Nullable @Provides method");
  }
}
