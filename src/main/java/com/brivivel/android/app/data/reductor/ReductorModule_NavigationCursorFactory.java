/*
 * Supplies the navigation cursor on request. get obtains the stage-state cursor from its provider
 * and passes it to ReductorModule.navigationCursor, which maps it through
 * AppStageState::navigation. A null result is rejected. The static create, provideInstance and
 * proxy methods repeat those steps without keeping a factory.
 */
package com.brivivel.android.app.data.reductor;

import com.yheriatovych.reductor.Cursor;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReductorModule_NavigationCursorFactory implements Factory<Cursor<AppNavigation.State>> {
  public final ReductorModule module;
  /**
   * Queried anew on each get.
   */
  public final Provider<Cursor<AppStageState>> appStateCursorProvider;

  public ReductorModule_NavigationCursorFactory(ReductorModule module, Provider<Cursor<AppStageState>> appStateCursorProvider) {
    this.module = module;
    this.appStateCursorProvider = appStateCursorProvider;
  }

  @Override
  public Cursor<AppNavigation.State> get() {
    // Builds a fresh MappedCursor on every call.
    return provideInstance(module, appStateCursorProvider);
  }

  public static Cursor<AppNavigation.State> provideInstance(
      ReductorModule module, Provider<Cursor<AppStageState>> appStateCursorProvider) {
    return proxyNavigationCursor(module, appStateCursorProvider.get());
  }

  public static ReductorModule_NavigationCursorFactory create(
      ReductorModule module, Provider<Cursor<AppStageState>> appStateCursorProvider) {
    return new ReductorModule_NavigationCursorFactory(module, appStateCursorProvider);
  }

  public static Cursor<AppNavigation.State> proxyNavigationCursor(
      ReductorModule instance, Cursor<AppStageState> appStateCursor) {
    // Throws a NullPointerException with this message when navigationCursor returns null.
    return Preconditions.checkNotNull(instance.navigationCursor(appStateCursor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
