/*
 * Supplies the settings Cursor to Dagger by taking the Cursor over AppStageState from its provider
 * and passing it to ReductorModule.settingsCursor. get() and the static provideInstance share that
 * path, while proxySettingsCursor takes a cursor already in hand; each throws NullPointerException
 * if the module returns null.
 */
package com.brivivel.android.app.data.reductor;

import com.yheriatovych.reductor.Cursor;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReductorModule_SettingsCursorFactory implements Factory<Cursor<AppSettings.State>> {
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
    // The app-state provider and the module are called again on every call; nothing is stored
    // between calls.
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
    Preconditions.checkNotNull(cursor, "Cannot return null from a non-@Nullable @Provides method");
    return cursor;
  }

  public static Cursor<AppSettings.State> proxySettingsCursor(
      ReductorModule instance,
      Cursor<AppStageState> app) {
    // Uses the same null check as provideInstance, so both entry points fail the same way.
    Cursor<AppSettings.State> cursor = instance.settingsCursor(app);
    Preconditions.checkNotNull(cursor, "Cannot return null from a non-@Nullable @Provides method");
    return cursor;
  }
}
