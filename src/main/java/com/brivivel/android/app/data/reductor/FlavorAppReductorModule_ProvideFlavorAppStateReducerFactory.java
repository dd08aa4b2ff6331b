/*
 * Supplies Dagger with the FlavorAppStateReducer from FlavorAppReductorModule. It needs no other
 * dependencies, so get, provideInstance and proxyProvideFlavorAppStateReducer each just call the
 * module and check the result.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.data.reductor.meta.FlavorAppStateReducer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FlavorAppReductorModule_ProvideFlavorAppStateReducerFactory implements Factory<FlavorAppStateReducer> {
  public final FlavorAppReductorModule module;

  public FlavorAppReductorModule_ProvideFlavorAppStateReducerFactory(
      FlavorAppReductorModule module) {
    this.module = module;
  }

  @Override
  public FlavorAppStateReducer get() {
    return provideInstance(module);
  }

  public static FlavorAppReductorModule_ProvideFlavorAppStateReducerFactory create(
      FlavorAppReductorModule module) {
    return new FlavorAppReductorModule_ProvideFlavorAppStateReducerFactory(module);
  }

  public static FlavorAppStateReducer provideInstance(FlavorAppReductorModule module) {
    // Each call asks the module again, and the module builds a new reducer with a new
    // LocalEventsReducerImpl every time.
    FlavorAppStateReducer reducer = module.provideFlavorAppStateReducer();
    // If the module returns a null reducer, this throws NullPointerException.
    Preconditions.checkNotNull(reducer, "Cannot return null from a non-@Nullable @Provides method");
    return reducer;
  }

  public static FlavorAppStateReducer proxyProvideFlavorAppStateReducer(
      FlavorAppReductorModule module) {
    FlavorAppStateReducer reducer = module.provideFlavorAppStateReducer();
    Preconditions.checkNotNull(reducer, "Cannot return null from a non-@Nullable @Provides method");
    return reducer;
  }
}
