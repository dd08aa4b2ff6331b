/*
 * Supplies the events-saving GlobalAppEpic to Dagger by calling saveEvents on a
 * BuilderEvents.EventsEpics module. get delegates to the static provideInstance, which resolves a
 * Persister from its provider on each call. proxySaveEvents does the same work with a Persister
 * the caller already holds.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.data.reductor.meta.GlobalAppEpic;
import com.brivivel.android.app.persistance.Persister;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BuilderEvents_EventsEpics_SaveEventsFactory implements Factory<GlobalAppEpic> {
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
    // The Persister is fetched again on every get, so whether instances repeat depends on how the
    // provider is bound.
    GlobalAppEpic epic = module.saveEvents(persisterProvider.get());
    // If saveEvents returns null, this throws NullPointerException with this message instead of
    // passing null to a caller.
    Preconditions.checkNotNull(epic, "Cannot return null from a non-@Nullable @Provides method");
    return epic;
  }

  public static GlobalAppEpic proxySaveEvents(
      BuilderEvents.EventsEpics module, Persister persister) {
    GlobalAppEpic epic = module.saveEvents(persister);
    Preconditions.checkNotNull(epic, "Cannot return null from a non-@Nullable @Provides method");
    return epic;
  }
}
