package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.persistance.Persister;

import d.k.c.a.a_2;

import e.a.c_2;

import javax.inject.Provider;

public final class UserAttendee_EpicsModule_SaveAttendeeFactory implements c_2<AppStageEpic> {
  public final UserAttendee.EpicsModule module;

  public final Provider<Persister> persisterProvider;

  public UserAttendee_EpicsModule_SaveAttendeeFactory(
      UserAttendee.EpicsModule module,
      Provider<Persister> persisterProvider) {
    this.module = module;
    this.persisterProvider = persisterProvider;
  }

  @Override
  public AppStageEpic get() {
    return provideInstance(module, persisterProvider);
  }

  public static UserAttendee_EpicsModule_SaveAttendeeFactory create(
      UserAttendee.EpicsModule module,
      Provider<Persister> persisterProvider) {
    return new UserAttendee_EpicsModule_SaveAttendeeFactory(module, persisterProvider);
  }

  public static AppStageEpic provideInstance(
      UserAttendee.EpicsModule module,
      Provider<Persister> persisterProvider) {
    AppStageEpic epic = module.saveAttendee(persisterProvider.get());
    a_2.b(epic, "Cannot return null from a non-@Nullable @Provides method");
    return epic;
  }

  public static AppStageEpic proxySaveAttendee(
      UserAttendee.EpicsModule instance,
      Persister persister) {
    AppStageEpic epic = instance.saveAttendee(persister);
    a_2.b(epic, "Cannot return null from a non-@Nullable @Provides method");
    return epic;
  }
}
