/*
 * A Dagger factory that supplies the epic from UserProfile.EpicsModule.errorProfile, which clears
 * the stored profile after an ERROR carrying a JsonRpcException. It needs a Persister rather than
 * an RpcApi. provideInstance reads the provider on each get(), and proxyErrorProfile takes a
 * Persister that has already been obtained.
 */
package com.brivivel.android.app.data.reductor.meta;

import com.brivivel.android.app.persistance.Persister;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserProfile_EpicsModule_ErrorProfileFactory
    implements Factory<GlobalAppEpic> {
  public final UserProfile.EpicsModule module;

  public final Provider<Persister> persisterProvider;

  public UserProfile_EpicsModule_ErrorProfileFactory(
      UserProfile.EpicsModule module, Provider<Persister> persisterProvider) {
    this.module = module;
    this.persisterProvider = persisterProvider;
  }

  @Override
  public GlobalAppEpic get() {
    return provideInstance(module, persisterProvider);
  }

  public static UserProfile_EpicsModule_ErrorProfileFactory create(
      UserProfile.EpicsModule module, Provider<Persister> persisterProvider) {
    return new UserProfile_EpicsModule_ErrorProfileFactory(module, persisterProvider);
  }

  public static GlobalAppEpic provideInstance(
      UserProfile.EpicsModule module, Provider<Persister> persisterProvider) {
    GlobalAppEpic epic = module.errorProfile(persisterProvider.get());
    // A null epic is rejected with NullPointerException before it can be returned, so callers of
    // get() never receive null.
    Preconditions.checkNotNull(epic, "Cannot return null from a non-@Nullable @Provides method");
    return epic;
  }

  public static GlobalAppEpic proxyErrorProfile(
      UserProfile.EpicsModule instance, Persister persister) {
    GlobalAppEpic epic = instance.errorProfile(persister);
    Preconditions.checkNotNull(epic, "Cannot return null from a non-@Nullable @Provides method");
    return epic;
  }
}
