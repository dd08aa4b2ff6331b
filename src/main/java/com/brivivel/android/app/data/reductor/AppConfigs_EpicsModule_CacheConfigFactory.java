/*
 * Provides the AppStageEpic built by AppConfigs.EpicsModule.cacheConfig to Dagger. get resolves a
 * Persister from its provider and passes it to the module, and create builds the factory from a
 * module and a provider. proxyCacheConfig does the same with a Persister already in hand.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.persistance.Persister;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppConfigs_EpicsModule_CacheConfigFactory implements Factory<AppStageEpic> {
  public final AppConfigs.EpicsModule module;
  public final Provider<Persister> persisterProvider;

  public AppConfigs_EpicsModule_CacheConfigFactory(
      AppConfigs.EpicsModule module,
      Provider<Persister> persisterProvider) {
    this.module = module;
    this.persisterProvider = persisterProvider;
  }

  @Override
  public AppStageEpic get() {
    // Nothing is cached here: each call resolves the provider again and builds a new epic.
    return provideInstance(module, persisterProvider);
  }

  public static AppStageEpic provideInstance(
      AppConfigs.EpicsModule module,
      Provider<Persister> persisterProvider) {
    AppStageEpic epic = module.cacheConfig(
        persisterProvider.get());
    // Throws NullPointerException with this message if the module returns null.
    Preconditions.checkNotNull(epic, "Cannot return null from a non-@Nullable @Provides method");
    return epic;
  }

  public static AppConfigs_EpicsModule_CacheConfigFactory create(
      AppConfigs.EpicsModule module,
      Provider<Persister> persisterProvider) {
    return new AppConfigs_EpicsModule_CacheConfigFactory(module, persisterProvider);
  }

  public static AppStageEpic proxyCacheConfig(
      AppConfigs.EpicsModule instance,
      Persister persister) {
    AppStageEpic epic = instance.cacheConfig(persister);
    Preconditions.checkNotNull(epic, "Cannot return null from a non-@Nullable @Provides method");
    return epic;
  }
}
