package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.data.reductor.meta.GlobalAppEpic;

import d.k.c.a.a_2;

import e.a.c_2;

public final class AppReductorModule_MetaEpicFactory implements c_2<GlobalAppEpic> {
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
    a_2.b(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static AppReductorModule_MetaEpicFactory create(AppReductorModule module) {
    return new AppReductorModule_MetaEpicFactory(module);
  }

  public static GlobalAppEpic proxyMetaEpic(AppReductorModule instance) {
    GlobalAppEpic provided = instance.metaEpic();
    a_2.b(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}
