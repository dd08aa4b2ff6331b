/*
 * A Dagger factory that supplies the access-granted epic by passing a Persister from its provider
 * to EpicsModule.accessGranted.
 */
package com.brivivel.android.app.data.reductor.meta;

import com.brivivel.android.app.persistance.Persister;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccessSettings_EpicsModule_AccessGrantedFactory implements Factory<GlobalAppEpic> {
  public final AccessSettings.EpicsModule module;
  public final Provider<Persister> persisterProvider;

  public AccessSettings_EpicsModule_AccessGrantedFactory(AccessSettings.EpicsModule module, Provider<Persister> persisterProvider) {
    this.module = module;
    this.persisterProvider = persisterProvider;
  }

  @Override
  public GlobalAppEpic get() {
    // Each call creates a new epic; the factory keeps no instance.
    return provideInstance(module, persisterProvider);
  }

  public static GlobalAppEpic provideInstance(AccessSettings.EpicsModule module, Provider<Persister> persisterProvider) {
    // Asks the provider for a Persister each time, so sharing follows the provider's scope.
    return proxyAccessGranted(module, persisterProvider.get());
  }

  public static AccessSettings_EpicsModule_AccessGrantedFactory create(AccessSettings.EpicsModule module, Provider<Persister> persisterProvider) {
    return new AccessSettings_EpicsModule_AccessGrantedFactory(module, persisterProvider);
  }

  public static GlobalAppEpic proxyAccessGranted(AccessSettings.EpicsModule instance, Persister persister) {
    // A null epic from the module fails here with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.accessGranted(persister), "Cannot return null from a non-@Nullable @Provides method");
  }
}
