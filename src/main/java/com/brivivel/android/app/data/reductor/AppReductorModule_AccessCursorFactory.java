package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.data.reductor.meta.AccessSettings;
import com.brivivel.android.app.data.reductor.meta.GlobalAppState;
import com.yheriatovych.reductor.Cursor;

import d.k.c.a.a_2;

import e.a.c_2;

import javax.inject.Provider;

public final class AppReductorModule_AccessCursorFactory implements c_2<Cursor<AccessSettings.State>> {
  public final AppReductorModule module;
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
    Cursor<AccessSettings.State> provided = module.accessCursor(metaStateCursorProvider.get());
    a_2.b(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static AppReductorModule_AccessCursorFactory create(AppReductorModule module, Provider<Cursor<GlobalAppState>> metaStateCursorProvider) {
    return new AppReductorModule_AccessCursorFactory(module, metaStateCursorProvider);
  }

  public static Cursor<AccessSettings.State> proxyAccessCursor(AppReductorModule instance, Cursor<GlobalAppState> metaState) {
    Cursor<AccessSettings.State> provided = instance.accessCursor(metaState);
    a_2.b(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}
