/*
 * Supplies the saveAttendee epic to Dagger by resolving a Persister and handing it to
 * UserAttendee.EpicsModule.saveAttendee. get() delegates to the static provideInstance, and
 * proxySaveAttendee makes the same call for a Persister already in hand. A null epic from the
 * module raises NullPointerException with the message below.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.persistance.Persister;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserAttendee_EpicsModule_SaveAttendeeFactory implements Factory<AppStageEpic> {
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
    // Builds a new epic on each call and queries the persister provider every time.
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
    // The epic holds the resolved persister and writes to it whenever a debounced UPDATE arrives.
    AppStageEpic epic = module.saveAttendee(persisterProvider.get());
    Preconditions.checkNotNull(epic, "Cannot return null from a non-@Nullable @Provides method");
    return epic;
  }

  public static AppStageEpic proxySaveAttendee(
      UserAttendee.EpicsModule instance,
      Persister persister) {
    AppStageEpic epic = instance.saveAttendee(persister);
    Preconditions.checkNotNull(epic, "Cannot return null from a non-@Nullable @Provides method");
    return epic;
  }
}
