package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.data.reductor.meta.FlavorAppStateReducer;

import d.k.c.a.a_2;

import e.a.c_2;

public final class FlavorAppReductorModule_ProvideFlavorAppStateReducerFactory implements c_2<FlavorAppStateReducer> {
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
    FlavorAppStateReducer reducer = module.provideFlavorAppStateReducer();
    a_2.b(reducer, "Cannot return null from a non-@Nullable @Provides method");
    return reducer;
  }

  public static FlavorAppStateReducer proxyProvideFlavorAppStateReducer(
      FlavorAppReductorModule module) {
    FlavorAppStateReducer reducer = module.provideFlavorAppStateReducer();
    a_2.b(reducer, "Cannot return null from a non-@Nullable @Provides method");
    return reducer;
  }
}
