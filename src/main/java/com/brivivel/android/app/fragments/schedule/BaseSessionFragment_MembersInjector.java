/*
 * Injects BaseSessionFragment's dependencies. Four fields that BaseSessionFragment does not
 * declare itself, so they come from an ancestor, are assigned directly. The presenter, bookmark
 * controller and fab controller go through static setters. Each injectMembers call gets one value
 * from each of the seven providers in declaration order. The class is abstract, so the instance
 * passed in is always a concrete subclass. Injection must finish before onCreate, which hands
 * mBookmarkController to a new SpeakerDelegate, and before onStart, which attaches presenter.
 */
package com.brivivel.android.app.fragments.schedule;

import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.data.reductor.AppConfigs;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.mvp.schedule.SessionPresenter;
import com.brivivel.android.app.widget.controller.FollowBookmarkController;
import com.brivivel.android.app.widget.controller.RatingPanelController;
import com.brivivel.android.app.widget.controller.SessionFabController;
import com.yheriatovych.reductor.Cursor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseSessionFragment_MembersInjector
    implements MembersInjector<BaseSessionFragment> {
  /**
   * Every field holds a provider, so each injected fragment triggers a fresh get(); whether that
   * returns a shared object depends on the provider.
   */
  public final Provider<KeenHelper> mKeenHelperProvider;

  public final Provider<RatingPanelController> mRatingPanelControllerProvider;

  public final Provider<Cursor<AppConfigs.State>> configCursorProvider;

  public final Provider<Cursor<AppearanceSettings.Colors>> appColorsCursorProvider;

  public final Provider<SessionPresenter> presenterProvider;

  public final Provider<FollowBookmarkController> mBookmarkControllerProvider;

  public final Provider<SessionFabController> fabControllerProvider;

  public BaseSessionFragment_MembersInjector(
      Provider<KeenHelper> mKeenHelperProvider,
      Provider<RatingPanelController> mRatingPanelControllerProvider,
      Provider<Cursor<AppConfigs.State>> configCursorProvider,
      Provider<Cursor<AppearanceSettings.Colors>> appColorsCursorProvider,
      Provider<SessionPresenter> presenterProvider,
      Provider<FollowBookmarkController> mBookmarkControllerProvider,
      Provider<SessionFabController> fabControllerProvider) {
    this.mKeenHelperProvider = mKeenHelperProvider;
    this.mRatingPanelControllerProvider = mRatingPanelControllerProvider;
    this.configCursorProvider = configCursorProvider;
    this.appColorsCursorProvider = appColorsCursorProvider;
    this.presenterProvider = presenterProvider;
    this.mBookmarkControllerProvider = mBookmarkControllerProvider;
    this.fabControllerProvider = fabControllerProvider;
  }

  /**
   * Returned as the MembersInjector interface; each call builds a new injector that holds the
   * given providers unresolved.
   */
  public static MembersInjector<BaseSessionFragment> create(
      Provider<KeenHelper> mKeenHelperProvider,
      Provider<RatingPanelController> mRatingPanelControllerProvider,
      Provider<Cursor<AppConfigs.State>> configCursorProvider,
      Provider<Cursor<AppearanceSettings.Colors>> appColorsCursorProvider,
      Provider<SessionPresenter> presenterProvider,
      Provider<FollowBookmarkController> mBookmarkControllerProvider,
      Provider<SessionFabController> fabControllerProvider) {
    return new BaseSessionFragment_MembersInjector(
        mKeenHelperProvider,
        mRatingPanelControllerProvider,
        configCursorProvider,
        appColorsCursorProvider,
        presenterProvider,
        mBookmarkControllerProvider,
        fabControllerProvider);
  }

  /**
   * If a provider throws, injection stops partway and the remaining fields, including the
   * presenter and controllers, stay unset.
   */
  @Override
  public void injectMembers(BaseSessionFragment instance) {
    instance.mKeenHelper = mKeenHelperProvider.get();
    instance.mRatingPanelController = mRatingPanelControllerProvider.get();
    instance.configCursor = configCursorProvider.get();
    instance.appColorsCursor = appColorsCursorProvider.get();
    injectPresenter(instance, presenterProvider.get());
    injectMBookmarkController(instance, mBookmarkControllerProvider.get());
    injectFabController(instance, fabControllerProvider.get());
  }

  /**
   * These static setters let other code inject the three fields declared on BaseSessionFragment
   * one at a time; each stores its argument as given.
   */
  public static void injectPresenter(BaseSessionFragment instance, SessionPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectMBookmarkController(
      BaseSessionFragment instance, FollowBookmarkController mBookmarkController) {
    instance.mBookmarkController = mBookmarkController;
  }

  public static void injectFabController(
      BaseSessionFragment instance, SessionFabController fabController) {
    instance.fabController = fabController;
  }
}
