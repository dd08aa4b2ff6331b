/*
 * Dagger Factory that builds the application store. get pulls the epic set, the persister and the
 * flavor reducer from their providers and passes them, in that order, to provideMetaStore. No
 * result is kept here, so each get builds a whole new store and dispatches another rehydrate
 * action; any single-instance behaviour has to come from whoever holds this factory. A null store
 * from either entry point throws a NullPointerException with the @Provides message.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.data.reductor.meta.FlavorAppStateReducer;
import com.brivivel.android.app.data.reductor.meta.GlobalAppEpic;
import com.brivivel.android.app.data.reductor.meta.GlobalAppState;
import com.brivivel.android.app.persistance.Persister;
import com.yheriatovych.reductor.Store;

import java.util.Set;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppReductorModule_ProvideMetaStoreFactory implements Factory<Store<GlobalAppState>> {
  public final AppReductorModule module;
  /**
   * Supplies every GlobalAppEpic to merge; an empty set leaves the epic middleware with nothing to
   * run.
   */
  public final Provider<Set<GlobalAppEpic>> globalAppEpicsProvider;
  /**
   * The same instance feeds both the access settings reducer and the rehydrate action inside
   * provideMetaStore.
   */
  public final Provider<Persister> persisterProvider;
  /**
   * Supplies the reducer plugged into the flavorAppStateReducer slot of the root reducer.
   */
  public final Provider<FlavorAppStateReducer> flavourAppStateReducerProvider;

  public AppReductorModule_ProvideMetaStoreFactory(AppReductorModule module, Provider<Set<GlobalAppEpic>> globalAppEpicsProvider, Provider<Persister> persisterProvider, Provider<FlavorAppStateReducer> flavourAppStateReducerProvider) {
    this.module = module;
    this.globalAppEpicsProvider = globalAppEpicsProvider;
    this.persisterProvider = persisterProvider;
    this.flavourAppStateReducerProvider = flavourAppStateReducerProvider;
  }

  @Override
  public Store<GlobalAppState> get() {
    return provideInstance(module, globalAppEpicsProvider, persisterProvider, flavourAppStateReducerProvider);
  }

  public static Store<GlobalAppState> provideInstance(AppReductorModule module, Provider<Set<GlobalAppEpic>> globalAppEpicsProvider, Provider<Persister> persisterProvider, Provider<FlavorAppStateReducer> flavourAppStateReducerProvider) {
    // All three providers are queried exactly once per call, epics first, before the module starts
    // building the store.
    Store<GlobalAppState> provided = module.provideMetaStore(globalAppEpicsProvider.get(), persisterProvider.get(), flavourAppStateReducerProvider.get());
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static AppReductorModule_ProvideMetaStoreFactory create(AppReductorModule module, Provider<Set<GlobalAppEpic>> globalAppEpicsProvider, Provider<Persister> persisterProvider, Provider<FlavorAppStateReducer> flavourAppStateReducerProvider) {
    return new AppReductorModule_ProvideMetaStoreFactory(module, globalAppEpicsProvider, persisterProvider, flavourAppStateReducerProvider);
  }

  /**
   * Builds a store from values the caller has already resolved, skipping the providers but keeping
   * the null check.
   */
  public static Store<GlobalAppState> proxyProvideMetaStore(AppReductorModule instance, Set<GlobalAppEpic> globalAppEpics, Persister persister, FlavorAppStateReducer flavourAppStateReducer) {
    Store<GlobalAppState> provided = instance.provideMetaStore(globalAppEpics, persister, flavourAppStateReducer);
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}
