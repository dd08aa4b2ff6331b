/*
 * Provides the AppStageEpic built by AppNavigation.EpicsModule.cacheSelection to Dagger. get
 * resolves a Persister and passes it to the module, create wraps a module and a provider, and
 * proxyCacheSelection builds the epic from a Persister already in hand. Each path checks the epic
 * for null.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.persistance.Persister;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppNavigation_EpicsModule_CacheSelectionFactory implements Factory<AppStageEpic> {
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
    // The provider is queried on every call, and a new epic is built each time.
    return provideInstance(module, persisterProvider);
  }

  public static AppStageEpic provideInstance(
      AppNavigation.EpicsModule module,
      Provider<Persister> persisterProvider) {
    AppStageEpic epic = module.cacheSelection(
        persisterProvider.get());
    // A null epic from the module throws NullPointerException with this message instead of being
    // returned.
    Preconditions.checkNotNull(epic, "Cannot return null from a non-@Nullable @Provides method");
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
    Preconditions.checkNotNull(epic, "Cannot return null from a non-@Nullable @Provides method");
    return epic;
  }
}
