/*
 * Supplies Dagger with a Cursor over FlavorAppState by handing the global-state cursor to
 * FlavorAppReductorModule.flavorAppStateCursor. get goes through provideInstance, which takes the
 * parent cursor from its provider each time. proxyFlavorAppStateCursor takes the parent cursor
 * directly. Both fields are set once in the constructor and read on every get.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.data.reductor.meta.FlavorAppState;
import com.brivivel.android.app.data.reductor.meta.GlobalAppState;
import com.yheriatovych.reductor.Cursor;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FlavorAppReductorModule_FlavorAppStateCursorFactory implements Factory<Cursor<FlavorAppState>> {
  public final FlavorAppReductorModule module;

  public final Provider<Cursor<GlobalAppState>> metaStateCursorProvider;

  public FlavorAppReductorModule_FlavorAppStateCursorFactory(
      FlavorAppReductorModule module,
      Provider<Cursor<GlobalAppState>> metaStateCursorProvider) {
    this.module = module;
    this.metaStateCursorProvider = metaStateCursorProvider;
  }

  @Override
  public Cursor<FlavorAppState> get() {
    return provideInstance(module, metaStateCursorProvider);
  }

  public static FlavorAppReductorModule_FlavorAppStateCursorFactory create(
      FlavorAppReductorModule module,
      Provider<Cursor<GlobalAppState>> metaStateCursorProvider) {
    return new FlavorAppReductorModule_FlavorAppStateCursorFactory(module, metaStateCursorProvider);
  }

  public static Cursor<FlavorAppState> provideInstance(
      FlavorAppReductorModule module,
      Provider<Cursor<GlobalAppState>> metaStateCursorProvider) {
    // Each get builds a new mapped cursor over whatever parent cursor the provider returns.
    Cursor<FlavorAppState> cursor = module.flavorAppStateCursor(metaStateCursorProvider.get());
    // If the module returns a null cursor, this throws NullPointerException.
    Preconditions.checkNotNull(cursor, "Cannot return null from a non-@Nullable @Provides method");
    return cursor;
  }

  public static Cursor<FlavorAppState> proxyFlavorAppStateCursor(
      FlavorAppReductorModule module, Cursor<GlobalAppState> metaStateCursor) {
    Cursor<FlavorAppState> cursor = module.flavorAppStateCursor(metaStateCursor);
    Preconditions.checkNotNull(cursor, "Cannot return null from a non-@Nullable @Provides method");
    return cursor;
  }
}
