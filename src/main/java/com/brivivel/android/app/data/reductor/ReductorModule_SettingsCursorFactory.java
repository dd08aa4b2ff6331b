package com.brivivel.android.app.data.reductor;

import com.yheriatovych.reductor.Cursor;

import d.k.c.a.a_2;

import e.a.c_2;

import javax.inject.Provider;

public final class ReductorModule_SettingsCursorFactory implements c_2<Cursor<AppSettings.State>> {
  public final ReductorModule module;

  public final Provider<Cursor<AppStageState>> appStateCursorProvider;

  public ReductorModule_SettingsCursorFactory(
      ReductorModule module,
      Provider<Cursor<AppStageState>> appStateCursorProvider) {
    this.module = module;
    this.appStateCursorProvider = appStateCursorProvider;
  }

  @Override
  public Cursor<AppSettings.State> get() {
    return provideInstance(module, appStateCursorProvider);
  }

  public static ReductorModule_SettingsCursorFactory create(
      ReductorModule module,
      Provider<Cursor<AppStageState>> appStateCursorProvider) {
    return new ReductorModule_SettingsCursorFactory(module, appStateCursorProvider);
  }

  public static Cursor<AppSettings.State> provideInstance(
      ReductorModule module,
      Provider<Cursor<AppStageState>> appStateCursorProvider) {
    Cursor<AppSettings.State> cursor = module.settingsCursor(appStateCursorProvider.get());
    a_2.b(cursor, "Cannot return null from a non-@Nullable @Provides method");
    return cursor;
  }

  public static Cursor<AppSettings.State> proxySettingsCursor(
      ReductorModule instance,
      Cursor<AppStageState> app) {
    Cursor<AppSettings.State> cursor = instance.settingsCursor(app);
    a_2.b(cursor, "Cannot return null from a non-@Nullable @Provides method");
    return cursor;
  }
}
