/*
 * Dagger Factory that supplies the access settings cursor. Each get reads a root GlobalAppState
 * cursor from its provider and passes it to the module's accessCursor, so every call builds a new
 * MappedCursor. Both provideInstance and proxyAccessCursor turn a null result into a
 * NullPointerException that carries the @Provides message.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.data.reductor.meta.AccessSettings;
import com.brivivel.android.app.data.reductor.meta.GlobalAppState;
import com.yheriatovych.reductor.Cursor;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppReductorModule_AccessCursorFactory implements Factory<Cursor<AccessSettings.State>> {
  public final AppReductorModule module;
  /**
   * Queried again on every get; the root cursor is not kept by this factory.
   */
  public final Provider<Cursor<GlobalAppState>> metaStateCursorProvider;

  public AppReductorModule_AccessCursorFactory(AppReductorModule module, Provider<Cursor<GlobalAppState>> metaStateCursorProvider) {
    this.module = module;
    this.metaStateCursorProvider = metaStateCursorProvider;
  }

  @Override
  public Cursor<AccessSettings.State> get() {
    return provideInstance(module, metaStateCursorProvider);
  }

  public static Cursor<AccessSettings.State> provideInstance(AppReductorModule module, Provider<Cursor<GlobalAppState>> metaStateCursorProvider) {
    // The provider is resolved before the module is called, so a failure in the provider surfaces
    // here before accessCursor runs.
    Cursor<AccessSettings.State> provided = module.accessCursor(metaStateCursorProvider.get());
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static AppReductorModule_AccessCursorFactory create(AppReductorModule module, Provider<Cursor<GlobalAppState>> metaStateCursorProvider) {
    return new AppReductorModule_AccessCursorFactory(module, metaStateCursorProvider);
  }

  /**
   * Takes an already resolved root cursor instead of a provider, for a caller that holds the
   * cursor directly; the null check is the same as in provideInstance.
   */
  public static Cursor<AccessSettings.State> proxyAccessCursor(AppReductorModule instance, Cursor<GlobalAppState> metaState) {
    Cursor<AccessSettings.State> provided = instance.accessCursor(metaState);
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}
