package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.data.reductor.meta.GlobalAppEpic;
import com.brivivel.android.app.persistance.Persister;

import d.k.c.a.a_2;

import e.a.c_2;

import javax.inject.Provider;

public final class Events_UserEventsEpics_SaveUserEventsFactory implements c_2<GlobalAppEpic> {
  public final Events.UserEventsEpics module;

  public final Provider<Persister> persisterProvider;

  public Events_UserEventsEpics_SaveUserEventsFactory(
      Events.UserEventsEpics module, Provider<Persister> persisterProvider) {
    this.module = module;
    this.persisterProvider = persisterProvider;
  }

  @Override
  public GlobalAppEpic get() {
    return provideInstance(module, persisterProvider);
  }

  public static Events_UserEventsEpics_SaveUserEventsFactory create(
      Events.UserEventsEpics module, Provider<Persister> persisterProvider) {
    return new Events_UserEventsEpics_SaveUserEventsFactory(module, persisterProvider);
  }

  public static GlobalAppEpic provideInstance(
      Events.UserEventsEpics module, Provider<Persister> persisterProvider) {
    GlobalAppEpic epic = module.saveUserEvents(persisterProvider.get());
    a_2.b(epic, "Cannot return null from a non-@Nullable @Provides method");
    return epic;
  }

  public static GlobalAppEpic proxySaveUserEvents(
      Events.UserEventsEpics module, Persister persister) {
    GlobalAppEpic epic = module.saveUserEvents(persister);
    a_2.b(epic, "Cannot return null from a non-@Nullable @Provides method");
    return epic;
  }
}
