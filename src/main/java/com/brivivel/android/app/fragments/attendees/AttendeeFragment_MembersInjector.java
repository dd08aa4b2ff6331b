/*
 * Sets AttendeeFragment's bookmark controller field and presenter field from two Dagger providers.
 * injectMembers pulls one value from each provider, and the static inject methods assign a single
 * field directly without going through the providers.
 */
package com.brivivel.android.app.fragments.attendees;

import com.brivivel.android.app.mvp.attendees.AttendeesPresenter;
import com.brivivel.android.app.widget.controller.FollowBookmarkController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AttendeeFragment_MembersInjector
    implements MembersInjector<AttendeeFragment> {
  public final Provider<FollowBookmarkController> mBookmarkControllerProvider;

  public final Provider<AttendeesPresenter> presenterProvider;

  public AttendeeFragment_MembersInjector(
      Provider<FollowBookmarkController> mBookmarkControllerProvider,
      Provider<AttendeesPresenter> presenterProvider) {
    this.mBookmarkControllerProvider = mBookmarkControllerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AttendeeFragment> create(
      Provider<FollowBookmarkController> mBookmarkControllerProvider,
      Provider<AttendeesPresenter> presenterProvider) {
    return new AttendeeFragment_MembersInjector(mBookmarkControllerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(AttendeeFragment instance) {
    // Each call asks both providers again, the controller first. Whether that yields fresh objects
    // depends on how those bindings are scoped.
    injectMBookmarkController(instance, mBookmarkControllerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectMBookmarkController(AttendeeFragment instance,
      FollowBookmarkController mBookmarkController) {
    // Plain field assignment, so the target fields must be accessible from this package and a null
    // value is stored as given.
    instance.mBookmarkController = mBookmarkController;
  }

  public static void injectPresenter(AttendeeFragment instance, AttendeesPresenter presenter) {
    instance.presenter = presenter;
  }
}
