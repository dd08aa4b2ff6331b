/*
 * Dagger factory for the updateAppearance epic. get() reads a Context from its provider, calls
 * AppearanceEpics.updateAppearance with it and refuses a null result through
 * Preconditions.checkNotNull, which throws a NullPointerException.
 */
package com.brivivel.android.app.data.reductor.meta;

import android.content.Context;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppearanceSettings_AppearanceEpics_UpdateAppearanceFactory implements Factory<GlobalAppEpic> {
  public final AppearanceSettings.AppearanceEpics module;

  /**
   * The Context source, read on each get(); the resulting epic uses it to compute background
   * colors.
   */
  public final Provider<Context> contextProvider;

  public AppearanceSettings_AppearanceEpics_UpdateAppearanceFactory(AppearanceSettings.AppearanceEpics module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public GlobalAppEpic get() {
    return provideInstance(module, contextProvider);
  }

  /**
   * Calls updateAppearance again for each request, with the Context fetched at that moment.
   */
  public static GlobalAppEpic provideInstance(AppearanceSettings.AppearanceEpics module, Provider<Context> contextProvider) {
    return proxyUpdateAppearance(module, contextProvider.get());
  }

  public static AppearanceSettings_AppearanceEpics_UpdateAppearanceFactory create(AppearanceSettings.AppearanceEpics module, Provider<Context> contextProvider) {
    return new AppearanceSettings_AppearanceEpics_UpdateAppearanceFactory(module, contextProvider);
  }

  /**
   * Usable without a Provider; a null epic fails here with the message given.
   */
  public static GlobalAppEpic proxyUpdateAppearance(AppearanceSettings.AppearanceEpics instance, Context context) {
    GlobalAppEpic epic = instance.updateAppearance(context);
    Preconditions.checkNotNull(epic, "Cannot return null from a non-@Nullable @Provides method");
    return epic;
  }
}
