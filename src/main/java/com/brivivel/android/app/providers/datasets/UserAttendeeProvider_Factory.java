/*
 * Builds UserAttendeeProvider for Dagger from a dispatcher and a cursor on the attendee state.
 * get() and provideInstance take one value from each provider per call, so each call returns a new
 * UserAttendeeProvider. newUserAttendeeProvider constructs from ready values.
 */
package com.brivivel.android.app.providers.datasets;

import com.brivivel.android.app.data.reductor.UserAttendee;
import com.yheriatovych.reductor.Cursor;
import com.yheriatovych.reductor.Dispatcher;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class UserAttendeeProvider_Factory implements Factory<UserAttendeeProvider> {
  public final Provider<Dispatcher> dispatcherProvider;
  public final Provider<Cursor<UserAttendee.State>> userAttendeeCursorProvider;

  public UserAttendeeProvider_Factory(
      Provider<Dispatcher> dispatcherProvider,
      Provider<Cursor<UserAttendee.State>> userAttendeeCursorProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.userAttendeeCursorProvider = userAttendeeCursorProvider;
  }

  @Override
  public UserAttendeeProvider get() {
    // Delegates to the static provideInstance, so both construction paths stay identical.
    return provideInstance(dispatcherProvider, userAttendeeCursorProvider);
  }

  public static UserAttendeeProvider provideInstance(
      Provider<Dispatcher> dispatcherProvider,
      Provider<Cursor<UserAttendee.State>> userAttendeeCursorProvider) {
    // The dispatcher is taken before the cursor, matching the constructor's parameter order.
    return new UserAttendeeProvider(dispatcherProvider.get(), userAttendeeCursorProvider.get());
  }

  public static UserAttendeeProvider_Factory create(
      Provider<Dispatcher> dispatcherProvider,
      Provider<Cursor<UserAttendee.State>> userAttendeeCursorProvider) {
    // Only stores the providers; nothing is built until get().
    return new UserAttendeeProvider_Factory(dispatcherProvider, userAttendeeCursorProvider);
  }

  public static UserAttendeeProvider newUserAttendeeProvider(
      Dispatcher dispatcher,
      Cursor<UserAttendee.State> userAttendeeCursor) {
    return new UserAttendeeProvider(dispatcher, userAttendeeCursor);
  }
}
