package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.data.reductor.meta.GlobalAppEpic;
import com.brivivel.android.app.persistance.Persister;

import d.k.c.a.a_2;

import e.a.c_2;

import javax.inject.Provider;

public final class BuilderEvents_EventsEpics_SaveEventsFactory implements c_2<GlobalAppEpic> {
  public final BuilderEvents.EventsEpics module;

  public final Provider<Persister> persisterProvider;

  public BuilderEvents_EventsEpics_SaveEventsFactory(
      BuilderEvents.EventsEpics module, Provider<Persister> persisterProvider) {
    this.module = module;
    this.persisterProvider = persisterProvider;
  }

  @Override
  public GlobalAppEpic get() {
    return provideInstance(module, persisterProvider);
  }

  public static BuilderEvents_EventsEpics_SaveEventsFactory create(
      BuilderEvents.EventsEpics module, Provider<Persister> persisterProvider) {
    return new BuilderEvents_EventsEpics_SaveEventsFactory(module, persisterProvider);
  }

  public static GlobalAppEpic provideInstance(
      BuilderEvents.EventsEpics module, Provider<Persister> persisterProvider) {
    GlobalAppEpic epic = module.saveEvents(persisterProvider.get());
    a_2.b(epic, "Cannot return null from a non-@Nullable @Provides method");
    return epic;
  }

  public static GlobalAppEpic proxySaveEvents(
      BuilderEvents.EventsEpics module, Persister persister) {
    GlobalAppEpic epic = module.saveEvents(persister);
    a_2.b(epic, "Cannot return null from a non-@Nullable @Provides method");
    return epic;
  }
}
