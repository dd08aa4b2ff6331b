/*
 * Supplies the HubSettings cursor on request. get resolves an AppSettings.State cursor and passes
 * it to ReductorModule.hubSettingsCursor, which maps it through AppSettings.State::settings.
 * HubSettings is therefore one mapping below the settings cursor and three below the global state.
 * A null result is rejected, and the static helpers give the same result without an instance.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.model.requestademo.HubSettings;
import com.yheriatovych.reductor.Cursor;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReductorModule_HubSettingsCursorFactory implements Factory<Cursor<HubSettings>> {
  public final ReductorModule module;
  /**
   * Resolved on every get, so each call rebuilds the whole chain up to the settings cursor that
   * the provider returns.
   */
  public final Provider<Cursor<AppSettings.State>> appSettingsCursorProvider;

  public ReductorModule_HubSettingsCursorFactory(ReductorModule module, Provider<Cursor<AppSettings.State>> appSettingsCursorProvider) {
    this.module = module;
    this.appSettingsCursorProvider = appSettingsCursorProvider;
  }

  @Override
  public Cursor<HubSettings> get() {
    return provideInstance(module, appSettingsCursorProvider);
  }

  public static Cursor<HubSettings> provideInstance(
      ReductorModule module, Provider<Cursor<AppSettings.State>> appSettingsCursorProvider) {
    return proxyHubSettingsCursor(module, appSettingsCursorProvider.get());
  }

  public static ReductorModule_HubSettingsCursorFactory create(
      ReductorModule module, Provider<Cursor<AppSettings.State>> appSettingsCursorProvider) {
    return new ReductorModule_HubSettingsCursorFactory(module, appSettingsCursorProvider);
  }

  public static Cursor<HubSettings> proxyHubSettingsCursor(
      ReductorModule instance, Cursor<AppSettings.State> appSettingsBriefcaseState) {
    // Throws a NullPointerException with this message if hubSettingsCursor returns null.
    return Preconditions.checkNotNull(instance.hubSettingsCursor(appSettingsBriefcaseState), "Cannot return null from a non-@Nullable @Provides method");
  }
}
