/*
 * Supplies the attendees cursor on request. get pulls the stage-state cursor from its provider and
 * passes it to ReductorModule.attendeesCursor, which maps it through AppStageState::attendees. A
 * null result is rejected. The static methods run the same steps without keeping a factory.
 */
package com.brivivel.android.app.data.reductor;

import com.yheriatovych.reductor.Cursor;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReductorModule_AttendeesCursorFactory implements Factory<Cursor<Attendees.State>> {
  public final ReductorModule module;
  /**
   * Queried afresh on each get.
   */
  public final Provider<Cursor<AppStageState>> appStateCursorProvider;

  public ReductorModule_AttendeesCursorFactory(ReductorModule module, Provider<Cursor<AppStageState>> appStateCursorProvider) {
    this.module = module;
    this.appStateCursorProvider = appStateCursorProvider;
  }

  @Override
  public Cursor<Attendees.State> get() {
    // Every call yields a new cursor; nothing is held between calls.
    return provideInstance(module, appStateCursorProvider);
  }

  public static Cursor<Attendees.State> provideInstance(
      ReductorModule module, Provider<Cursor<AppStageState>> appStateCursorProvider) {
    return proxyAttendeesCursor(module, appStateCursorProvider.get());
  }

  public static ReductorModule_AttendeesCursorFactory create(
      ReductorModule module, Provider<Cursor<AppStageState>> appStateCursorProvider) {
    return new ReductorModule_AttendeesCursorFactory(module, appStateCursorProvider);
  }

  public static Cursor<Attendees.State> proxyAttendeesCursor(
      ReductorModule instance, Cursor<AppStageState> appStateCursor) {
    // Throws a NullPointerException carrying this message when attendeesCursor returns null.
    return Preconditions.checkNotNull(instance.attendeesCursor(appStateCursor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
