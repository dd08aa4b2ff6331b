/*
 * Dagger injector for SpeakerDetailsFragment. It takes the same six providers as
 * SocialDetailsFragment_MembersInjector plus one for a SessionReminderController. injectMembers
 * fills all seven fields itself rather than calling the parent injector, so a field added to a
 * superclass stays unset here unless a matching provider and assignment are added.
 */
package com.brivivel.android.app.fragments.guide;

import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.data.reductor.AppConfigs;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.providers.timeline.TimeLineAgregator;
import com.brivivel.android.app.widget.controller.GuideActionFabController;
import com.brivivel.android.app.widget.controller.RatingPanelController;
import com.brivivel.android.app.widget.controller.SessionReminderController;
import com.yheriatovych.reductor.Cursor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SpeakerDetailsFragment_MembersInjector
    implements MembersInjector<SpeakerDetailsFragment> {
  public final Provider<KeenHelper> mKeenHelperProvider;

  public final Provider<RatingPanelController> mRatingPanelControllerProvider;

  public final Provider<Cursor<AppConfigs.State>> configCursorProvider;

  public final Provider<Cursor<AppearanceSettings.Colors>> appColorsCursorProvider;

  public final Provider<TimeLineAgregator> mTimeLineAgregatorProvider;

  public final Provider<GuideActionFabController> mGuideActionFabControllerProvider;

  /**
   * This is the only provider with no counterpart in the parent injector; it fills
   * reminderController.
   */
  public final Provider<SessionReminderController> reminderControllerProvider;

  public SpeakerDetailsFragment_MembersInjector(
      Provider<KeenHelper> mKeenHelperProvider,
      Provider<RatingPanelController> mRatingPanelControllerProvider,
      Provider<Cursor<AppConfigs.State>> configCursorProvider,
      Provider<Cursor<AppearanceSettings.Colors>> appColorsCursorProvider,
      Provider<TimeLineAgregator> mTimeLineAgregatorProvider,
      Provider<GuideActionFabController> mGuideActionFabControllerProvider,
      Provider<SessionReminderController> reminderControllerProvider) {
    this.mKeenHelperProvider = mKeenHelperProvider;
    this.mRatingPanelControllerProvider = mRatingPanelControllerProvider;
    this.configCursorProvider = configCursorProvider;
    this.appColorsCursorProvider = appColorsCursorProvider;
    this.mTimeLineAgregatorProvider = mTimeLineAgregatorProvider;
    this.mGuideActionFabControllerProvider = mGuideActionFabControllerProvider;
    this.reminderControllerProvider = reminderControllerProvider;
  }

  /**
   * Static factory equivalent to the constructor, taking the providers in the same order.
   */
  public static MembersInjector<SpeakerDetailsFragment> create(
      Provider<KeenHelper> mKeenHelperProvider,
      Provider<RatingPanelController> mRatingPanelControllerProvider,
      Provider<Cursor<AppConfigs.State>> configCursorProvider,
      Provider<Cursor<AppearanceSettings.Colors>> appColorsCursorProvider,
      Provider<TimeLineAgregator> mTimeLineAgregatorProvider,
      Provider<GuideActionFabController> mGuideActionFabControllerProvider,
      Provider<SessionReminderController> reminderControllerProvider) {
    return new SpeakerDetailsFragment_MembersInjector(mKeenHelperProvider, mRatingPanelControllerProvider, configCursorProvider, appColorsCursorProvider, mTimeLineAgregatorProvider, mGuideActionFabControllerProvider, reminderControllerProvider);
  }

  @Override
  public void injectMembers(SpeakerDetailsFragment instance) {
    // The six shared fields are assigned in the parent injector's order and reminderController
    // last; each get is called once per injection.
    instance.mKeenHelper = mKeenHelperProvider.get();
    instance.mRatingPanelController = mRatingPanelControllerProvider.get();
    instance.configCursor = configCursorProvider.get();
    instance.appColorsCursor = appColorsCursorProvider.get();
    instance.mTimeLineAgregator = mTimeLineAgregatorProvider.get();
    instance.mGuideActionFabController = mGuideActionFabControllerProvider.get();
    instance.reminderController = reminderControllerProvider.get();
  }

  /**
   * Sets reminderController alone and leaves the six inherited fields as they are.
   */
  public static void injectReminderController(SpeakerDetailsFragment instance,
      SessionReminderController reminderController) {
    instance.reminderController = reminderController;
  }
}
