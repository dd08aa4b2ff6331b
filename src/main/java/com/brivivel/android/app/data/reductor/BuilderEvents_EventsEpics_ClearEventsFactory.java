/*
 * Dagger factory that supplies the clearEvents epic. Each get call takes a Persister from the
 * provider, passes it to EventsEpics.clearEvents and returns the epic that method builds, with
 * nothing cached between calls.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.data.reductor.meta.GlobalAppEpic;
import com.brivivel.android.app.persistance.Persister;

import dagger.internal.Factory;

import javax.inject.Provider;
import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class BuilderEvents_EventsEpics_ClearEventsFactory implements Factory<GlobalAppEpic> {
  public final BuilderEvents.EventsEpics module;
  public final Provider<Persister> persisterProvider;

  public BuilderEvents_EventsEpics_ClearEventsFactory(BuilderEvents.EventsEpics module,
      Provider<Persister> persisterProvider) {
    this.module = module;
    this.persisterProvider = persisterProvider;
  }

  @Override
  public GlobalAppEpic get() {
    return provideInstance(module, persisterProvider);
  }

  public static GlobalAppEpic provideInstance(BuilderEvents.EventsEpics module,
      Provider<Persister> persisterProvider) {
    return proxyClearEvents(module, persisterProvider.get());
  }

  /**
   * Only stores the module and the provider; no Persister is obtained until get or provideInstance
   * runs.
   */
  public static BuilderEvents_EventsEpics_ClearEventsFactory create(
      BuilderEvents.EventsEpics module, Provider<Persister> persisterProvider) {
    return new BuilderEvents_EventsEpics_ClearEventsFactory(module, persisterProvider);
  }

  public static GlobalAppEpic proxyClearEvents(BuilderEvents.EventsEpics instance,
      Persister persister) {
    GlobalAppEpic epic = instance.clearEvents(persister);
    // A null epic from the module method fails here with a NullPointerException carrying this
    // message.
    Preconditions.checkNotNull(epic, "Cannot return null from a non-@Nullable @Provides method");
    return epic;
  }
}
