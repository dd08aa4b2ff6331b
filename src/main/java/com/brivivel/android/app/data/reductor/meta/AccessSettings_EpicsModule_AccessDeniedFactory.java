/*
 * A Dagger factory that supplies the access-denied epic by passing a Persister from its provider
 * to EpicsModule.accessDenied.
 */
package com.brivivel.android.app.data.reductor.meta;

import com.brivivel.android.app.persistance.Persister;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccessSettings_EpicsModule_AccessDeniedFactory implements Factory<GlobalAppEpic> {
  public final AccessSettings.EpicsModule module;
  public final Provider<Persister> persisterProvider;

  public AccessSettings_EpicsModule_AccessDeniedFactory(AccessSettings.EpicsModule module, Provider<Persister> persisterProvider) {
    this.module = module;
    this.persisterProvider = persisterProvider;
  }

  @Override
  public GlobalAppEpic get() {
    // Every get call builds a new epic, with no caching.
    return provideInstance(module, persisterProvider);
  }

  public static GlobalAppEpic provideInstance(AccessSettings.EpicsModule module, Provider<Persister> persisterProvider) {
    // The Persister is fetched from the provider on each call, so the provider's own scoping
    // decides whether it is shared.
    return proxyAccessDenied(module, persisterProvider.get());
  }

  public static AccessSettings_EpicsModule_AccessDeniedFactory create(AccessSettings.EpicsModule module, Provider<Persister> persisterProvider) {
    return new AccessSettings_EpicsModule_AccessDeniedFactory(module, persisterProvider);
  }

  public static GlobalAppEpic proxyAccessDenied(AccessSettings.EpicsModule instance, Persister persister) {
    // Throws NullPointerException with this message if the module method returns null.
    return Preconditions.checkNotNull(instance.accessDenied(persister), "Cannot return null from a non-@Nullable @Provides method");
  }
}
