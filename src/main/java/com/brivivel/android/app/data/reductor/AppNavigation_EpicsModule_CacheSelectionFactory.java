package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.persistance.Persister;

import d.k.c.a.a_2;

import e.a.c_2;

import javax.inject.Provider;

public final class AppNavigation_EpicsModule_CacheSelectionFactory implements c_2<AppStageEpic> {
  public final AppNavigation.EpicsModule module;
  public final Provider<Persister> persisterProvider;

  public AppNavigation_EpicsModule_CacheSelectionFactory(
      AppNavigation.EpicsModule module,
      Provider<Persister> persisterProvider) {
    this.module = module;
    this.persisterProvider = persisterProvider;
  }

  @Override
  public AppStageEpic get() {
    return provideInstance(module, persisterProvider);
  }

  public static AppStageEpic provideInstance(
      AppNavigation.EpicsModule module,
      Provider<Persister> persisterProvider) {
    AppStageEpic epic = module.cacheSelection(
        persisterProvider.get());
    a_2.b(epic, "Cannot return null from a non-@Nullable @Provides method");
    return epic;
  }

  public static AppNavigation_EpicsModule_CacheSelectionFactory create(
      AppNavigation.EpicsModule module,
      Provider<Persister> persisterProvider) {
    return new AppNavigation_EpicsModule_CacheSelectionFactory(module, persisterProvider);
  }

  public static AppStageEpic proxyCacheSelection(
      AppNavigation.EpicsModule instance,
      Persister persister) {
    AppStageEpic epic = instance.cacheSelection(persister);
    a_2.b(epic, "Cannot return null from a non-@Nullable @Provides method");
    return epic;
  }
}
