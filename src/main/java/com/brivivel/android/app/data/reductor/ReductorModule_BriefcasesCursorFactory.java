/*
 * Supplies the briefcases cursor on request. Unlike the stage-level factories, it depends on the
 * global-state cursor, so its value does not vary with the app or event id. get resolves that
 * cursor, passes it to ReductorModule.briefcasesCursor and rejects a null result. create and the
 * static helpers repeat the same steps.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.data.reductor.meta.Briefcases;
import com.brivivel.android.app.data.reductor.meta.GlobalAppState;
import com.yheriatovych.reductor.Cursor;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReductorModule_BriefcasesCursorFactory implements Factory<Cursor<Briefcases.State>> {
  public final ReductorModule module;
  /**
   * Despite the field name, this provides the global-state cursor, not the stage cursor.
   */
  public final Provider<Cursor<GlobalAppState>> appStateCursorProvider;

  public ReductorModule_BriefcasesCursorFactory(ReductorModule module, Provider<Cursor<GlobalAppState>> appStateCursorProvider) {
    this.module = module;
    this.appStateCursorProvider = appStateCursorProvider;
  }

  @Override
  public Cursor<Briefcases.State> get() {
    // A new MappedCursor is built on each call.
    return provideInstance(module, appStateCursorProvider);
  }

  public static Cursor<Briefcases.State> provideInstance(
      ReductorModule module, Provider<Cursor<GlobalAppState>> appStateCursorProvider) {
    return proxyBriefcasesCursor(module, appStateCursorProvider.get());
  }

  public static ReductorModule_BriefcasesCursorFactory create(
      ReductorModule module, Provider<Cursor<GlobalAppState>> appStateCursorProvider) {
    return new ReductorModule_BriefcasesCursorFactory(module, appStateCursorProvider);
  }

  public static Cursor<Briefcases.State> proxyBriefcasesCursor(
      ReductorModule instance, Cursor<GlobalAppState> metaStateCursor) {
    // A null result from briefcasesCursor throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.briefcasesCursor(metaStateCursor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
