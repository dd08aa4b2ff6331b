package com.brivivel.android.app.data.reductor.meta;

import com.brivivel.android.app.persistance.Persister;

import d.k.c.a.a_2;

import e.a.c_2;

import javax.inject.Provider;

public final class UserProfile_EpicsModule_SaveProfileFactory implements c_2<GlobalAppEpic> {
  public final UserProfile.EpicsModule module;

  public final Provider<Persister> persisterProvider;

  public UserProfile_EpicsModule_SaveProfileFactory(
      UserProfile.EpicsModule module,
      Provider<Persister> persisterProvider) {
    this.module = module;
    this.persisterProvider = persisterProvider;
  }

  @Override
  public GlobalAppEpic get() {
    return provideInstance(module, persisterProvider);
  }

  public static GlobalAppEpic provideInstance(
      UserProfile.EpicsModule module,
      Provider<Persister> persisterProvider) {
    GlobalAppEpic epic = module.saveProfile(persisterProvider.get());
    a_2.b(epic, "Cannot return null from a non-@Nullable @Provides method");
    return epic;
  }

  public static UserProfile_EpicsModule_SaveProfileFactory create(
      UserProfile.EpicsModule module,
      Provider<Persister> persisterProvider) {
    return new UserProfile_EpicsModule_SaveProfileFactory(module, persisterProvider);
  }

  public static GlobalAppEpic proxySaveProfile(
      UserProfile.EpicsModule instance, Persister persister) {
    GlobalAppEpic epic = instance.saveProfile(persister);
    a_2.b(epic, "Cannot return null from a non-@Nullable @Provides method");
    return epic;
  }
}
