/*
 * Dagger factory for the loadEvents epic. get takes an RpcApi from the provider, hands it to
 * EventsEpics.loadEvents and returns that epic, caching nothing between calls.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.data.reductor.meta.GlobalAppEpic;
import com.brivivel.android.app.providers.retroapi.RpcApi;

import dagger.internal.Factory;

import javax.inject.Provider;
import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class BuilderEvents_EventsEpics_LoadEventsFactory implements Factory<GlobalAppEpic> {
  public final BuilderEvents.EventsEpics module;
  public final Provider<RpcApi> rpcApiProvider;

  public BuilderEvents_EventsEpics_LoadEventsFactory(BuilderEvents.EventsEpics module,
      Provider<RpcApi> rpcApiProvider) {
    this.module = module;
    this.rpcApiProvider = rpcApiProvider;
  }

  @Override
  public GlobalAppEpic get() {
    return provideInstance(module, rpcApiProvider);
  }

  public static GlobalAppEpic provideInstance(BuilderEvents.EventsEpics module,
      Provider<RpcApi> rpcApiProvider) {
    return proxyLoadEvents(module, rpcApiProvider.get());
  }

  /**
   * Only stores the module and the provider; no RpcApi is obtained until get or provideInstance
   * runs.
   */
  public static BuilderEvents_EventsEpics_LoadEventsFactory create(
      BuilderEvents.EventsEpics module, Provider<RpcApi> rpcApiProvider) {
    return new BuilderEvents_EventsEpics_LoadEventsFactory(module, rpcApiProvider);
  }

  public static GlobalAppEpic proxyLoadEvents(BuilderEvents.EventsEpics instance,
      RpcApi rpcApi) {
    GlobalAppEpic epic = instance.loadEvents(rpcApi);
    // Rejects a null epic with a NullPointerException carrying this message, because the providing
    // method is not marked nullable.
    Preconditions.checkNotNull(epic, "Cannot return null from a non-@Nullable @Provides method");
    return epic;
  }
}
