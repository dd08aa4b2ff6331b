/*
 * Supplies the cacheBriefcases epic through the Dagger Factory interface. get resolves a Persister
 * from its provider and asks the BriefcasesEpics module for an epic on every call. Both
 * provideInstance and the proxy method reject a null result with an error that cites the @Provides
 * contract.
 */
package com.brivivel.android.app.data.reductor.meta;

import com.brivivel.android.app.persistance.Persister;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class Briefcases_BriefcasesEpics_CacheBriefcasesFactory implements Factory<GlobalAppEpic> {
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
    Preconditions.checkNotNull(epic, "Cannot return null from a non-@Nullable @Provides method");
    return epic;
  }

  /** Proxies {@link Briefcases.BriefcasesEpics#cacheBriefcases(Persister)}. */
  public static GlobalAppEpic proxyCacheBriefcases(Briefcases.BriefcasesEpics instance, Persister persister) {
    // Same as provideInstance, but takes a Persister already in hand instead of a provider.
    GlobalAppEpic epic = instance.cacheBriefcases(persister);
    Preconditions.checkNotNull(epic, "Cannot return null from a non-@Nullable @Provides method");
    return epic;
  }
}
