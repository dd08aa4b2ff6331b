/*
 * Supplies the UserAttendee.State cursor to Dagger by taking the Cursor over AppStageState from
 * its provider and passing it to ReductorModule.userAttendeeCursor. get() goes through the static
 * provideInstance, and proxyUserAttendeeCursor does the same work for a cursor the caller already
 * holds; each path throws NullPointerException when the module yields null.
 */
package com.brivivel.android.app.data.reductor;

import com.yheriatovych.reductor.Cursor;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReductorModule_UserAttendeeCursorFactory implements Factory<Cursor<UserAttendee.State>> {
  public final ReductorModule module;

  public final Provider<Cursor<AppStageState>> appStateCursorProvider;

  public ReductorModule_UserAttendeeCursorFactory(
      ReductorModule module,
      Provider<Cursor<AppStageState>> appStateCursorProvider) {
    this.module = module;
    this.appStateCursorProvider = appStateCursorProvider;
  }

  @Override
  public Cursor<UserAttendee.State> get() {
    // No caching happens here: each call resolves the app-state cursor and asks the module for a
    // new result.
    return provideInstance(module, appStateCursorProvider);
  }

  public static ReductorModule_UserAttendeeCursorFactory create(
      ReductorModule module,
      Provider<Cursor<AppStageState>> appStateCursorProvider) {
    return new ReductorModule_UserAttendeeCursorFactory(module, appStateCursorProvider);
  }

  public static Cursor<UserAttendee.State> provideInstance(
      ReductorModule module,
      Provider<Cursor<AppStageState>> appStateCursorProvider) {
    Cursor<UserAttendee.State> cursor = module.userAttendeeCursor(appStateCursorProvider.get());
    Preconditions.checkNotNull(cursor, "Cannot return null from a non-@Nullable @Provides method");
    return cursor;
  }

  public static Cursor<UserAttendee.State> proxyUserAttendeeCursor(
      ReductorModule instance,
      Cursor<AppStageState> app) {
    // Mirrors provideInstance without the provider lookup and keeps the same null check.
    Cursor<UserAttendee.State> cursor = instance.userAttendeeCursor(app);
    Preconditions.checkNotNull(cursor, "Cannot return null from a non-@Nullable @Provides method");
    return cursor;
  }
}
