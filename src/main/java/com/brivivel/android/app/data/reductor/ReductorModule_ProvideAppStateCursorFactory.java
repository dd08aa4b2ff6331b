/*
 * Supplies the stage-state cursor that every stage-level cursor is mapped from. get reads the app
 * id, the event id and the global-state cursor from three providers, in that order. It passes them
 * to ReductorModule.provideAppStateCursor, which wraps the global cursor with a
 * StageStateSelectorA for those ids. A null result is rejected.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.data.reductor.meta.GlobalAppState;
import com.yheriatovych.reductor.Cursor;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReductorModule_ProvideAppStateCursorFactory implements Factory<Cursor<AppStageState>> {
  public final ReductorModule module;
  /**
   * Both id providers have the plain type Provider<String>, so only the order of constructor
   * arguments tells them apart. Swapping them still compiles but selects a different stage.
   */
  public final Provider<String> appIdProvider;
  public final Provider<String> eventIdProvider;
  public final Provider<Cursor<GlobalAppState>> metaStateCursorProvider;

  public ReductorModule_ProvideAppStateCursorFactory(ReductorModule module, Provider<String> appIdProvider, Provider<String> eventIdProvider, Provider<Cursor<GlobalAppState>> metaStateCursorProvider) {
    this.module = module;
    this.appIdProvider = appIdProvider;
    this.eventIdProvider = eventIdProvider;
    this.metaStateCursorProvider = metaStateCursorProvider;
  }

  @Override
  public Cursor<AppStageState> get() {
    return provideInstance(module, appIdProvider, eventIdProvider, metaStateCursorProvider);
  }

  public static Cursor<AppStageState> provideInstance(
      ReductorModule module, Provider<String> appIdProvider, Provider<String> eventIdProvider, Provider<Cursor<GlobalAppState>> metaStateCursorProvider) {
    // All three providers are read on every call, so each cursor uses the ids current at that
    // moment and comes with a new selector.
    return proxyProvideAppStateCursor(module, appIdProvider.get(), eventIdProvider.get(), metaStateCursorProvider.get());
  }

  public static ReductorModule_ProvideAppStateCursorFactory create(
      ReductorModule module, Provider<String> appIdProvider, Provider<String> eventIdProvider, Provider<Cursor<GlobalAppState>> metaStateCursorProvider) {
    return new ReductorModule_ProvideAppStateCursorFactory(module, appIdProvider, eventIdProvider, metaStateCursorProvider);
  }

  public static Cursor<AppStageState> proxyProvideAppStateCursor(
      ReductorModule instance, String appId, String eventId, Cursor<GlobalAppState> metaStateCursor) {
    // The id arguments must stay in the order appId, eventId to match the module method. A null
    // result throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideAppStateCursor(appId, eventId, metaStateCursor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
