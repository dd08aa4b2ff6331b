/*
 * Dagger members injector for SocialDetailsFragment subclasses. It holds one Provider per injected
 * field, and injectMembers calls each provider's get and writes the result into the fragment. The
 * first four fields are inherited from base classes and the last two are declared in
 * SocialDetailsFragment; the two static inject methods set those last two one at a time. Injection
 * has to happen before onCreate, which reads mTimeLineAgregator.
 */
package com.brivivel.android.app.fragments.guide;

import android.os.Parcelable;

import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.data.Identifiable;
import com.brivivel.android.app.data.reductor.AppConfigs;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.model.ads.AdsTarget;
import com.brivivel.android.app.providers.timeline.TimeLineAgregator;
import com.brivivel.android.app.widget.controller.GuideActionFabController;
import com.brivivel.android.app.widget.controller.RatingPanelController;
import com.yheriatovych.reductor.Cursor;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Uses the same type bounds as SocialDetailsFragment, so one injector class serves any item type
 * T.
 */
public final class SocialDetailsFragment_MembersInjector<T extends Identifiable & AdsTarget & Parcelable>
    implements MembersInjector<SocialDetailsFragment<T>> {
  /**
   * Providers are only stored here; none is called until injectMembers, so each injection receives
   * whatever its provider returns at that moment.
   */
  public final Provider<KeenHelper> mKeenHelperProvider;

  public final Provider<RatingPanelController> mRatingPanelControllerProvider;

  public final Provider<Cursor<AppConfigs.State>> configCursorProvider;

  public final Provider<Cursor<AppearanceSettings.Colors>> appColorsCursorProvider;

  public final Provider<TimeLineAgregator> mTimeLineAgregatorProvider;

  public final Provider<GuideActionFabController> mGuideActionFabControllerProvider;

  public SocialDetailsFragment_MembersInjector(
      Provider<KeenHelper> mKeenHelperProvider,
      Provider<RatingPanelController> mRatingPanelControllerProvider,
      Provider<Cursor<AppConfigs.State>> configCursorProvider,
      Provider<Cursor<AppearanceSettings.Colors>> appColorsCursorProvider,
      Provider<TimeLineAgregator> mTimeLineAgregatorProvider,
      Provider<GuideActionFabController> mGuideActionFabControllerProvider) {
    this.mKeenHelperProvider = mKeenHelperProvider;
    this.mRatingPanelControllerProvider = mRatingPanelControllerProvider;
    this.configCursorProvider = configCursorProvider;
    this.appColorsCursorProvider = appColorsCursorProvider;
    this.mTimeLineAgregatorProvider = mTimeLineAgregatorProvider;
    this.mGuideActionFabControllerProvider = mGuideActionFabControllerProvider;
  }

  /**
   * Static factory equivalent to the constructor; T is inferred from the call site.
   */
  public static <T extends Identifiable & AdsTarget & Parcelable> MembersInjector<SocialDetailsFragment<T>> create(
      Provider<KeenHelper> mKeenHelperProvider,
      Provider<RatingPanelController> mRatingPanelControllerProvider,
      Provider<Cursor<AppConfigs.State>> configCursorProvider,
      Provider<Cursor<AppearanceSettings.Colors>> appColorsCursorProvider,
      Provider<TimeLineAgregator> mTimeLineAgregatorProvider,
      Provider<GuideActionFabController> mGuideActionFabControllerProvider) {
    return new SocialDetailsFragment_MembersInjector<T>(mKeenHelperProvider, mRatingPanelControllerProvider, configCursorProvider, appColorsCursorProvider, mTimeLineAgregatorProvider, mGuideActionFabControllerProvider);
  }

  @Override
  public void injectMembers(SocialDetailsFragment<T> instance) {
    // Fields are assigned in declaration order; if a provider throws, the fields after it stay
    // unset.
    instance.mKeenHelper = mKeenHelperProvider.get();
    instance.mRatingPanelController = mRatingPanelControllerProvider.get();
    instance.configCursor = configCursorProvider.get();
    instance.appColorsCursor = appColorsCursorProvider.get();
    instance.mTimeLineAgregator = mTimeLineAgregatorProvider.get();
    instance.mGuideActionFabController = mGuideActionFabControllerProvider.get();
  }

  /**
   * Assigns only mTimeLineAgregator from a ready instance, without going through a provider or
   * touching the other fields.
   */
  public static <T extends Identifiable & AdsTarget & Parcelable> void injectMTimeLineAgregator(
      SocialDetailsFragment<T> instance, TimeLineAgregator mTimeLineAgregator) {
    instance.mTimeLineAgregator = mTimeLineAgregator;
  }

  /**
   * Same as above for mGuideActionFabController alone.
   */
  public static <T extends Identifiable & AdsTarget & Parcelable> void injectMGuideActionFabController(
      SocialDetailsFragment<T> instance, GuideActionFabController mGuideActionFabController) {
    instance.mGuideActionFabController = mGuideActionFabController;
  }
}
