package com.brivivel.android.app.data.reductor.meta;

import com.brivivel.android.app.persistance.Persister;

import d.k.c.a.a_2;

import e.a.c_2;

import javax.inject.Provider;

public final class Briefcases_BriefcasesEpics_CacheBriefcasesFactory implements c_2<GlobalAppEpic> {
  public final Briefcases.BriefcasesEpics module;
  public final Provider<Persister> persisterProvider;

  public Briefcases_BriefcasesEpics_CacheBriefcasesFactory(Briefcases.BriefcasesEpics module, Provider<Persister> persisterProvider) {
    this.module = module;
    this.persisterProvider = persisterProvider;
  }

  @Override
  public GlobalAppEpic get() {
    return provideInstance(module, persisterProvider);
  }

  public static Briefcases_BriefcasesEpics_CacheBriefcasesFactory create(Briefcases.BriefcasesEpics module, Provider<Persister> persisterProvider) {
    return new Briefcases_BriefcasesEpics_CacheBriefcasesFactory(module, persisterProvider);
  }

  public static GlobalAppEpic provideInstance(Briefcases.BriefcasesEpics module, Provider<Persister> persisterProvider) {
    GlobalAppEpic epic = module.cacheBriefcases(persisterProvider.get());
    a_2.b(epic, "Cannot return null from a non-@Nullable @Provides method");
    return epic;
  }

  /** Proxies {@link Briefcases.BriefcasesEpics#cacheBriefcases(Persister)}. */
  public static GlobalAppEpic proxyCacheBriefcases(Briefcases.BriefcasesEpics instance, Persister persister) {
    GlobalAppEpic epic = instance.cacheBriefcases(persister);
    a_2.b(epic, "Cannot return null from a non-@Nullable @Provides method");
    return epic;
  }
}
