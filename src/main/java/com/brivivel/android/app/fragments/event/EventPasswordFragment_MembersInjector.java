/*
 * Injects an EventPasswordFragment. It sets the inherited appColorsCursor through
 * EventCodeFragment_MembersInjector's static helper, then the fragment's own password presenter.
 * Each injectMembers call takes a fresh value from both providers.
 */
package com.brivivel.android.app.fragments.event;

import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.mvp.events.EventCodePresenter;
import com.yheriatovych.reductor.Cursor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EventPasswordFragment_MembersInjector
    implements MembersInjector<EventPasswordFragment> {
  public final Provider<Cursor<AppearanceSettings.Colors>> appColorsCursorProvider;

  public final Provider<EventCodePresenter.EventPasswordPresenter> eventPasswordPresenterProvider;

  public EventPasswordFragment_MembersInjector(
      Provider<Cursor<AppearanceSettings.Colors>> appColorsCursorProvider,
      Provider<EventCodePresenter.EventPasswordPresenter> eventPasswordPresenterProvider) {
    this.appColorsCursorProvider = appColorsCursorProvider;
    this.eventPasswordPresenterProvider = eventPasswordPresenterProvider;
  }

  @Override
  public void injectMembers(EventPasswordFragment instance) {
    // The base-class field is set first, through the parent injector's helper, so the assignment
    // lives in one place.
    com.brivivel.android.app.fragments.event.EventCodeFragment_MembersInjector
        .injectAppColorsCursor(instance, appColorsCursorProvider.get());
    // getPresenter returns this field, so it must be set before onStart attaches the view.
    instance.eventPasswordPresenter = eventPasswordPresenterProvider.get();
  }

  public static MembersInjector<EventPasswordFragment> create(
      Provider<Cursor<AppearanceSettings.Colors>> appColorsCursorProvider,
      Provider<EventCodePresenter.EventPasswordPresenter> eventPasswordPresenterProvider) {
    return new EventPasswordFragment_MembersInjector(
        appColorsCursorProvider, eventPasswordPresenterProvider);
  }

  /**
   * Sets only the presenter field and leaves appColorsCursor untouched.
   */
  public static void injectEventPasswordPresenter(
      EventPasswordFragment instance,
      EventCodePresenter.EventPasswordPresenter eventPasswordPresenter) {
    instance.eventPasswordPresenter = eventPasswordPresenter;
  }
}
