/*
 * Supplies the user-events-saving GlobalAppEpic to Dagger by calling saveUserEvents on an
 * Events.UserEventsEpics module. get delegates to provideInstance, which resolves a Persister from
 * its provider on each call. proxySaveUserEvents takes a Persister directly.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.data.reductor.meta.GlobalAppEpic;
import com.brivivel.android.app.persistance.Persister;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class Events_UserEventsEpics_SaveUserEventsFactory implements Factory<GlobalAppEpic> {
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
    // The epic closes over this Persister, so all of its later saves go through the instance
    // resolved here.
    GlobalAppEpic epic = module.saveUserEvents(persisterProvider.get());
    // If saveUserEvents returns null, this throws NullPointerException with this message.
    Preconditions.checkNotNull(epic, "Cannot return null from a non-@Nullable @Provides method");
    return epic;
  }

  public static GlobalAppEpic proxySaveUserEvents(
      Events.UserEventsEpics module, Persister persister) {
    GlobalAppEpic epic = module.saveUserEvents(persister);
    Preconditions.checkNotNull(epic, "Cannot return null from a non-@Nullable @Provides method");
    return epic;
  }
}
