/*
 * Provides Dagger with the epic that restores the saved attendee list. Each get() reads a
 * Persister from the provider and calls Attendees.EpicsModule.restoreFromCache, so every call
 * builds a separate epic.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.persistance.Persister;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class Attendees_EpicsModule_RestoreFromCacheFactory implements Factory<AppStageEpic> {
  public final Attendees.EpicsModule module;
  public final Provider<Persister> persisterProvider;
  public Attendees_EpicsModule_RestoreFromCacheFactory(Attendees.EpicsModule module,
      Provider<Persister> persisterProvider) {
    this.module = module;
    this.persisterProvider = persisterProvider;
  }

  @Override
  public AppStageEpic get() {
    return provideInstance(module, persisterProvider);
  }

  public static Attendees_EpicsModule_RestoreFromCacheFactory create(Attendees.EpicsModule module,
      Provider<Persister> persisterProvider) {
    return new Attendees_EpicsModule_RestoreFromCacheFactory(module, persisterProvider);
  }

  public static AppStageEpic provideInstance(Attendees.EpicsModule module,
      Provider<Persister> persisterProvider) {
    AppStageEpic epic = module.restoreFromCache(persisterProvider.get());
    // The module must not return null; if it does, this throws a NullPointerException with the
    // message shown.
    Preconditions.checkNotNull(epic, "Cannot return null from a non-@Nullable @Provides method");
    return epic;
  }

  /**
   * Direct form that receives the Persister itself instead of a provider.
   */
  public static AppStageEpic proxyRestoreFromCache(Attendees.EpicsModule instance,
      Persister persister) {
    AppStageEpic epic = instance.restoreFromCache(persister);
    Preconditions.checkNotNull(epic, "Cannot return null from a non-@Nullable @Provides method");
    return epic;
  }
}
