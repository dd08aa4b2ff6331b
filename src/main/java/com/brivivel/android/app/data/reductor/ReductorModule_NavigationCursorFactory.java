package com.brivivel.android.app.data.reductor;

import com.yheriatovych.reductor.Cursor;

import bundled.inject.internal.util.Preconditions;

import injection.factory.DaggerFactory;

import javax.inject.Provider;

public final class ReductorModule_NavigationCursorFactory implements DaggerFactory<Cursor<AppNavigation.State>> {
  public final ReductorModule module;
  public final Provider<Cursor<AppStageState>> appStateCursorProvider;

  public ReductorModule_NavigationCursorFactory(ReductorModule module, Provider<Cursor<AppStageState>> appStateCursorProvider) {
    this.module = module;
    this.appStateCursorProvider = appStateCursorProvider;
  }

  @Override
  public Cursor<AppNavigation.State> get() {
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
    return Preconditions.checkNotNull(instance.navigationCursor(appStateCursor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
