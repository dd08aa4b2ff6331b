package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.persistance.Persister;

import d.k.c.a.a_2;

import e.a.c_2;

import javax.inject.Provider;

public final class Attendees_EpicsModule_RestoreFromCacheFactory implements c_2<AppStageEpic> {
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
    a_2.b(epic, "Cannot return null from a non-@Nullable @Provides method");
    return epic;
  }

  public static AppStageEpic proxyRestoreFromCache(Attendees.EpicsModule instance,
      Persister persister) {
    AppStageEpic epic = instance.restoreFromCache(persister);
    a_2.b(epic, "Cannot return null from a non-@Nullable @Provides method");
    return epic;
  }
}
