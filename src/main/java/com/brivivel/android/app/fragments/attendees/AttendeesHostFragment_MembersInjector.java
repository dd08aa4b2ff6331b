/*
 * Fills the three injectable fields of AttendeesHostFragment from Dagger providers. injectMembers
 * calls get() once on each provider and writes the result straight into the fragment's fields, so
 * those fields must be non-final and visible to this class. Whether a value is new or shared
 * depends on how each provider is scoped. The static inject methods each set one field from a
 * value the caller already holds.
 */
package com.brivivel.android.app.fragments.attendees;

import com.brivivel.android.app.mvp.attendees.AttendeeHostPresenter;
import com.brivivel.android.app.mvp.notifications.NotificationsPresenter;
import com.brivivel.android.app.providers.datasets.AttendeesProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AttendeesHostFragment_MembersInjector implements MembersInjector<AttendeesHostFragment> {
  public final Provider<AttendeeHostPresenter> presenterProvider;

  public final Provider<NotificationsPresenter> notificationsPresenterProvider;

  public final Provider<AttendeesProvider> attendeesProvider;

  public AttendeesHostFragment_MembersInjector(
      Provider<AttendeeHostPresenter> presenterProvider,
      Provider<NotificationsPresenter> notificationsPresenterProvider,
      Provider<AttendeesProvider> attendeesProvider) {
    this.presenterProvider = presenterProvider;
    this.notificationsPresenterProvider = notificationsPresenterProvider;
    this.attendeesProvider = attendeesProvider;
  }

  /**
   * Static factory that does nothing beyond the constructor.
   */
  public static MembersInjector<AttendeesHostFragment> create(
      Provider<AttendeeHostPresenter> presenterProvider,
      Provider<NotificationsPresenter> notificationsPresenterProvider,
      Provider<AttendeesProvider> attendeesProvider) {
    return new AttendeesHostFragment_MembersInjector(
        presenterProvider, notificationsPresenterProvider, attendeesProvider);
  }

  /**
   * Assigns in the order presenter, notifications presenter, then attendees provider, with no null
   * checks, so a null from a provider is stored as is.
   */
  @Override
  public void injectMembers(AttendeesHostFragment instance) {
    instance.presenter = presenterProvider.get();
    instance.notificationsPresenter = notificationsPresenterProvider.get();
    instance.attendeesProvider = attendeesProvider.get();
  }

  public static void injectPresenter(
      AttendeesHostFragment instance, AttendeeHostPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectNotificationsPresenter(
      AttendeesHostFragment instance, NotificationsPresenter notificationsPresenter) {
    instance.notificationsPresenter = notificationsPresenter;
  }

  public static void injectAttendeesProvider(
      AttendeesHostFragment instance, AttendeesProvider attendeesProvider) {
    instance.attendeesProvider = attendeesProvider;
  }
}
