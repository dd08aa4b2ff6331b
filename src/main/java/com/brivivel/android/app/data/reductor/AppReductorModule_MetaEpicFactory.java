/*
 * Dagger Factory for the app-stage routing epic: get, provideInstance and proxyMetaEpic all call
 * the module's metaEpic and fail with a NullPointerException if it returns null. Nothing is cached
 * here, so each get calls metaEpic again.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.data.reductor.meta.GlobalAppEpic;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppReductorModule_MetaEpicFactory implements Factory<GlobalAppEpic> {
  /**
   * The only dependency, because metaEpic takes no arguments.
   */
  public final AppReductorModule module;

  public AppReductorModule_MetaEpicFactory(AppReductorModule module) {
    this.module = module;
  }

  @Override
  public GlobalAppEpic get() {
    return provideInstance(module);
  }

  public static GlobalAppEpic provideInstance(AppReductorModule module) {
    GlobalAppEpic provided = module.metaEpic();
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static AppReductorModule_MetaEpicFactory create(AppReductorModule module) {
    return new AppReductorModule_MetaEpicFactory(module);
  }

  /**
   * Calls metaEpic on a given module instance, with the same null check as provideInstance.
   */
  public static GlobalAppEpic proxyMetaEpic(AppReductorModule instance) {
    GlobalAppEpic provided = instance.metaEpic();
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}
