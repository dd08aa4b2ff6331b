/*
 * Supplies the clearAttendee epic to Dagger by resolving a Persister and passing it to
 * UserAttendee.EpicsModule.clearAttendee. get() goes through the static provideInstance, and
 * proxyClearAttendee does the same for a Persister the caller already has. Both throw
 * NullPointerException when the module returns null.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.persistance.Persister;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserAttendee_EpicsModule_ClearAttendeeFactory implements Factory<AppStageEpic> {
  public final UserAttendee.EpicsModule module;

  public final Provider<Persister> persisterProvider;

  public UserAttendee_EpicsModule_ClearAttendeeFactory(
      UserAttendee.EpicsModule module,
      Provider<Persister> persisterProvider) {
    this.module = module;
    this.persisterProvider = persisterProvider;
  }

  @Override
  public AppStageEpic get() {
    // Each call resolves the persister again and builds a new epic instance; nothing is cached
    // here.
    return provideInstance(module, persisterProvider);
  }

  public static UserAttendee_EpicsModule_ClearAttendeeFactory create(
      UserAttendee.EpicsModule module,
      Provider<Persister> persisterProvider) {
    return new UserAttendee_EpicsModule_ClearAttendeeFactory(module, persisterProvider);
  }

  public static AppStageEpic provideInstance(
      UserAttendee.EpicsModule module,
      Provider<Persister> persisterProvider) {
    // The returned lambda captures the persister and uses it later, when the debounced actions
    // arrive.
    AppStageEpic epic = module.clearAttendee(persisterProvider.get());
    Preconditions.checkNotNull(epic, "Cannot return null from a non-@Nullable @Provides method");
    return epic;
  }

  public static AppStageEpic proxyClearAttendee(
      UserAttendee.EpicsModule instance,
      Persister persister) {
    AppStageEpic epic = instance.clearAttendee(persister);
    Preconditions.checkNotNull(epic, "Cannot return null from a non-@Nullable @Provides method");
    return epic;
  }
}
