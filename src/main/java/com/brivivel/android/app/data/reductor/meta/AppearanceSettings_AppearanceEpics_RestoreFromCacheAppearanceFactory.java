package com.brivivel.android.app.data.reductor.meta;

import android.content.Context;

import d.k.c.a.a_2;

import e.a.c_2;

import javax.inject.Provider;

public final class AppearanceSettings_AppearanceEpics_RestoreFromCacheAppearanceFactory implements c_2<GlobalAppEpic> {
  public final AppearanceSettings.AppearanceEpics module;

  public final Provider<Context> contextProvider;

  public AppearanceSettings_AppearanceEpics_RestoreFromCacheAppearanceFactory(AppearanceSettings.AppearanceEpics module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public GlobalAppEpic get() {
    return provideInstance(module, contextProvider);
  }

  public static GlobalAppEpic provideInstance(AppearanceSettings.AppearanceEpics module, Provider<Context> contextProvider) {
    return proxyRestoreFromCacheAppearance(module, contextProvider.get());
  }

  public static AppearanceSettings_AppearanceEpics_RestoreFromCacheAppearanceFactory create(AppearanceSettings.AppearanceEpics module, Provider<Context> contextProvider) {
    return new AppearanceSettings_AppearanceEpics_RestoreFromCacheAppearanceFactory(module, contextProvider);
  }

  public static GlobalAppEpic proxyRestoreFromCacheAppearance(AppearanceSettings.AppearanceEpics instance, Context context) {
    GlobalAppEpic epic = instance.restoreFromCacheAppearance(context);
    a_2.b(epic, "Cannot return null from a non-@Nullable @Provides method");
    return epic;
  }
}
