/*
 * Supplies the reloadAttendee epic to Dagger by resolving an RpcApi and an event id string and
 * passing both to UserAttendee.EpicsModule.reloadAttendee. get() runs through the static
 * provideInstance, while proxyReloadAttendee accepts values that are already resolved; both reject
 * a null epic with NullPointerException.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.providers.retroapi.RpcApi;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserAttendee_EpicsModule_ReloadAttendeeFactory implements Factory<AppStageEpic> {
  public final UserAttendee.EpicsModule module;

  public final Provider<RpcApi> rpcApiProvider;

  /**
   * The event id is read once, when the epic is built. The epic keeps that value, so a later
   * change in the provider does not reach an existing epic.
   */
  public final Provider<String> eventIdProvider;

  public UserAttendee_EpicsModule_ReloadAttendeeFactory(
      UserAttendee.EpicsModule module,
      Provider<RpcApi> rpcApiProvider,
      Provider<String> eventIdProvider) {
    this.module = module;
    this.rpcApiProvider = rpcApiProvider;
    this.eventIdProvider = eventIdProvider;
  }

  @Override
  public AppStageEpic get() {
    return provideInstance(module, rpcApiProvider, eventIdProvider);
  }

  public static UserAttendee_EpicsModule_ReloadAttendeeFactory create(
      UserAttendee.EpicsModule module,
      Provider<RpcApi> rpcApiProvider,
      Provider<String> eventIdProvider) {
    return new UserAttendee_EpicsModule_ReloadAttendeeFactory(
        module, rpcApiProvider, eventIdProvider);
  }

  public static AppStageEpic provideInstance(
      UserAttendee.EpicsModule module,
      Provider<RpcApi> rpcApiProvider,
      Provider<String> eventIdProvider) {
    // The RpcApi is resolved first and the event id second, following left-to-right argument
    // evaluation.
    AppStageEpic epic = module.reloadAttendee(rpcApiProvider.get(), eventIdProvider.get());
    Preconditions.checkNotNull(epic, "Cannot return null from a non-@Nullable @Provides method");
    return epic;
  }

  public static AppStageEpic proxyReloadAttendee(
      UserAttendee.EpicsModule instance,
      RpcApi rpcApi,
      String eventId) {
    AppStageEpic epic = instance.reloadAttendee(rpcApi, eventId);
    Preconditions.checkNotNull(epic, "Cannot return null from a non-@Nullable @Provides method");
    return epic;
  }
}
