/*
 * Dagger factory for the restoreFromCacheAppearance epic. get() pulls a Context from the provider,
 * passes it to AppearanceEpics.restoreFromCacheAppearance and checks the result for null. A null
 * epic raises a NullPointerException with the message shown.
 */
package com.brivivel.android.app.data.reductor.meta;

import android.content.Context;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppearanceSettings_AppearanceEpics_RestoreFromCacheAppearanceFactory implements Factory<GlobalAppEpic> {
  public final AppearanceSettings.AppearanceEpics module;

  /**
   * Supplies the Context that the epic passes to Utils.getBackgroundColor; it is read once for
   * each get() call.
   */
  public final Provider<Context> contextProvider;

  public AppearanceSettings_AppearanceEpics_RestoreFromCacheAppearanceFactory(AppearanceSettings.AppearanceEpics module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public GlobalAppEpic get() {
    return provideInstance(module, contextProvider);
  }

  /**
   * Looks up the Context only when asked, then builds a new epic through the module method on
   * every call.
   */
  public static GlobalAppEpic provideInstance(AppearanceSettings.AppearanceEpics module, Provider<Context> contextProvider) {
    return proxyRestoreFromCacheAppearance(module, contextProvider.get());
  }

  public static AppearanceSettings_AppearanceEpics_RestoreFromCacheAppearanceFactory create(AppearanceSettings.AppearanceEpics module, Provider<Context> contextProvider) {
    return new AppearanceSettings_AppearanceEpics_RestoreFromCacheAppearanceFactory(module, contextProvider);
  }

  /**
   * A direct path for callers that already hold a Context; the null check turns a missing epic
   * into an immediate failure.
   */
  public static GlobalAppEpic proxyRestoreFromCacheAppearance(AppearanceSettings.AppearanceEpics instance, Context context) {
    GlobalAppEpic epic = instance.restoreFromCacheAppearance(context);
    Preconditions.checkNotNull(epic, "Cannot return null from a non-@Nullable @Provides method");
    return epic;
  }
}
