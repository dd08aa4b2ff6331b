/*
 * Injects a FindEventFragment. It sets the inherited appColorsCursor through the static helper of
 * EventCodeFragment_MembersInjector, then the find presenter and the analytics helper. Each
 * injectMembers call takes a new value from each of the three providers. Each static inject method
 * sets a single field, for callers that already hold the value.
 */
package com.brivivel.android.app.fragments.event;

import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.mvp.events.EventCodePresenter;
import com.yheriatovych.reductor.Cursor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FindEventFragment_MembersInjector implements MembersInjector<FindEventFragment> {
  public final Provider<Cursor<AppearanceSettings.Colors>> appColorsCursorProvider;

  public final Provider<EventCodePresenter.FindEventPresenter> findEventPresenterProvider;

  public final Provider<KeenHelper> keenHelperProvider;

  public FindEventFragment_MembersInjector(
      Provider<Cursor<AppearanceSettings.Colors>> appColorsCursorProvider,
      Provider<EventCodePresenter.FindEventPresenter> findEventPresenterProvider,
      Provider<KeenHelper> keenHelperProvider) {
    this.appColorsCursorProvider = appColorsCursorProvider;
    this.findEventPresenterProvider = findEventPresenterProvider;
    this.keenHelperProvider = keenHelperProvider;
  }

  @Override
  public void injectMembers(FindEventFragment instance) {
    // The base-class field is set through the parent injector's helper, not assigned here
    // directly.
    com.brivivel.android.app.fragments.event.EventCodeFragment_MembersInjector
        .injectAppColorsCursor(instance, appColorsCursorProvider.get());
    // getPresenter returns this field, so it must be set before onStart attaches the view.
    instance.findEventPresenter = findEventPresenterProvider.get();
    // Used by showEventCard to report the opened event.
    instance.keenHelper = keenHelperProvider.get();
  }

  public static MembersInjector<FindEventFragment> create(
      Provider<Cursor<AppearanceSettings.Colors>> appColorsCursorProvider,
      Provider<EventCodePresenter.FindEventPresenter> findEventPresenterProvider,
      Provider<KeenHelper> keenHelperProvider) {
    return new FindEventFragment_MembersInjector(
        appColorsCursorProvider, findEventPresenterProvider, keenHelperProvider);
  }

  public static void injectFindEventPresenter(
      FindEventFragment instance, EventCodePresenter.FindEventPresenter findEventPresenter) {
    instance.findEventPresenter = findEventPresenter;
  }

  /**
   * Sets only keenHelper and leaves the other injected fields as they are.
   */
  public static void injectKeenHelper(FindEventFragment instance, KeenHelper keenHelper) {
    instance.keenHelper = keenHelper;
  }
}
