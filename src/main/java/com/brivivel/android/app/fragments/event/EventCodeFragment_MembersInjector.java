/*
 * Fills the appColorsCursor field of an EventCodeFragment from a provider. The static
 * injectAppColorsCursor is also called by the subclasses' injectors, so the inherited field is set
 * the same way for them.
 */
package com.brivivel.android.app.fragments.event;

import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.yheriatovych.reductor.Cursor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EventCodeFragment_MembersInjector implements MembersInjector<EventCodeFragment> {
  public final Provider<Cursor<AppearanceSettings.Colors>> appColorsCursorProvider;

  public EventCodeFragment_MembersInjector(
      Provider<Cursor<AppearanceSettings.Colors>> appColorsCursorProvider) {
    this.appColorsCursorProvider = appColorsCursorProvider;
  }

  @Override
  public void injectMembers(EventCodeFragment instance) {
    // Each injection calls get() again, so each fragment receives whatever the provider returns at
    // that moment.
    instance.appColorsCursor = appColorsCursorProvider.get();
  }

  public static MembersInjector<EventCodeFragment> create(
      Provider<Cursor<AppearanceSettings.Colors>> appColorsCursorProvider) {
    return new EventCodeFragment_MembersInjector(appColorsCursorProvider);
  }

  public static void injectAppColorsCursor(
      EventCodeFragment instance, Cursor<AppearanceSettings.Colors> appColorsCursor) {
    instance.appColorsCursor = appColorsCursor;
  }
}
