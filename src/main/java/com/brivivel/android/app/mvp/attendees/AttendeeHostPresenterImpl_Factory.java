/*
 * Factory that builds AttendeeHostPresenterImpl from four providers: the dispatcher, app settings,
 * the attendee state cursor and the colors cursor. get() and provideInstance resolve every
 * provider at call time and build a new presenter each time; create wraps providers in a factory,
 * and newAttendeeHostPresenterImpl takes values already resolved.
 */
package com.brivivel.android.app.mvp.attendees;

import com.brivivel.android.app.data.reductor.Attendees;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.providers.datasets.AppSettingsProvider;
import com.yheriatovych.reductor.Cursor;
import com.yheriatovych.reductor.Dispatcher;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class AttendeeHostPresenterImpl_Factory implements Factory<AttendeeHostPresenterImpl> {
  public final Provider<Dispatcher> dispatcherProvider;
  public final Provider<AppSettingsProvider> appSettingsProvider;
  public final Provider<Cursor<Attendees.State>> attendeeStateCursorProvider;
  public final Provider<Cursor<AppearanceSettings.Colors>> appColorsCursorProvider;

  public AttendeeHostPresenterImpl_Factory(
      Provider<Dispatcher> dispatcherProvider,
      Provider<AppSettingsProvider> appSettingsProvider,
      Provider<Cursor<Attendees.State>> attendeeStateCursorProvider,
      Provider<Cursor<AppearanceSettings.Colors>> appColorsCursorProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.attendeeStateCursorProvider = attendeeStateCursorProvider;
    this.appColorsCursorProvider = appColorsCursorProvider;
  }

  @Override
  public AttendeeHostPresenterImpl get() {
    // Delegates to provideInstance so both paths resolve dependencies the same way; no instance is
    // kept.
    return provideInstance(dispatcherProvider, appSettingsProvider, attendeeStateCursorProvider, appColorsCursorProvider);
  }

  public static AttendeeHostPresenterImpl provideInstance(
      Provider<Dispatcher> dispatcherProvider,
      Provider<AppSettingsProvider> appSettingsProvider,
      Provider<Cursor<Attendees.State>> attendeeStateCursorProvider,
      Provider<Cursor<AppearanceSettings.Colors>> appColorsCursorProvider) {
    // Each provider is read once per presenter, in constructor argument order, so the same
    // presenter gets exactly one value of each.
    return new AttendeeHostPresenterImpl(dispatcherProvider.get(), appSettingsProvider.get(), attendeeStateCursorProvider.get(), appColorsCursorProvider.get());
  }

  public static AttendeeHostPresenterImpl_Factory create(
      Provider<Dispatcher> dispatcherProvider,
      Provider<AppSettingsProvider> appSettingsProvider,
      Provider<Cursor<Attendees.State>> attendeeStateCursorProvider,
      Provider<Cursor<AppearanceSettings.Colors>> appColorsCursorProvider) {
    // Only stores the providers; nothing is resolved until get() is called.
    return new AttendeeHostPresenterImpl_Factory(dispatcherProvider, appSettingsProvider, attendeeStateCursorProvider, appColorsCursorProvider);
  }

  public static AttendeeHostPresenterImpl newAttendeeHostPresenterImpl(
      Dispatcher dispatcher,
      AppSettingsProvider appSettingsProvider,
      Cursor<Attendees.State> attendeeStateCursor,
      Cursor<AppearanceSettings.Colors> appColorsCursor) {
    // Bypasses the providers for callers that already hold every dependency.
    return new AttendeeHostPresenterImpl(dispatcher, appSettingsProvider, attendeeStateCursor, appColorsCursor);
  }
}
