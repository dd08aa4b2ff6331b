/*
 * Sets LeaderboardFragment's presenter and bookmark controller from Dagger providers.
 * injectMembers calls get() once on each provider and assigns the results directly to the
 * fragment's public fields. The static inject methods set one field from a value the caller
 * already holds, without touching the other.
 */
package com.brivivel.android.app.fragments.attendees;

import com.brivivel.android.app.mvp.attendees.LeaderboardPresenter;
import com.brivivel.android.app.widget.controller.FollowBookmarkController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LeaderboardFragment_MembersInjector implements MembersInjector<LeaderboardFragment> {
  public final Provider<LeaderboardPresenter> presenterProvider;

  public final Provider<FollowBookmarkController> bookmarkControllerProvider;

  public LeaderboardFragment_MembersInjector(
      Provider<LeaderboardPresenter> presenterProvider,
      Provider<FollowBookmarkController> bookmarkControllerProvider) {
    this.presenterProvider = presenterProvider;
    this.bookmarkControllerProvider = bookmarkControllerProvider;
  }

  public static MembersInjector<LeaderboardFragment> create(
      Provider<LeaderboardPresenter> presenterProvider,
      Provider<FollowBookmarkController> bookmarkControllerProvider) {
    return new LeaderboardFragment_MembersInjector(presenterProvider, bookmarkControllerProvider);
  }

  /**
   * Runs in field order with no null checks, and leaves every field set by the view binding
   * unchanged.
   */
  @Override
  public void injectMembers(LeaderboardFragment instance) {
    instance.presenter = presenterProvider.get();
    instance.bookmarkController = bookmarkControllerProvider.get();
  }

  public static void injectPresenter(
      LeaderboardFragment instance, LeaderboardPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectBookmarkController(
      LeaderboardFragment instance, FollowBookmarkController bookmarkController) {
    instance.bookmarkController = bookmarkController;
  }
}
