/*
 * Writes the injectable fields of a VideoGalleryFragment from six Dagger providers. Construction,
 * directly or through create, only stores the providers. Each injectMembers call then asks every
 * provider for one value and assigns it: five go into fields declared above VideoGalleryFragment
 * and the sixth into its keenHelper. injectKeenHelper is a narrower path that assigns keenHelper
 * alone.
 */
package com.brivivel.android.app.fragments.event;

import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.mvp.notifications.NotificationsPresenter;
import com.brivivel.android.app.providers.datasets.AppConfigsProvider;
import com.brivivel.android.app.providers.datasets.AppSettingsProvider;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.yheriatovych.reductor.Cursor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoGalleryFragment_MembersInjector implements
    MembersInjector<VideoGalleryFragment> {
  /**
   * Kept unresolved; get() is first called in injectMembers.
   */
  public final Provider<AppConfigsProvider> appConfigsProvider;

  public final Provider<AppSettingsProvider> appSettingsProvider;

  public final Provider<Cursor<AppearanceSettings.Colors>> appColorsCursorProvider;

  public final Provider<NotificationsPresenter> notificationsPresenterProvider;

  public final Provider<AppMetadataHelper> metadataHelperProvider;

  public final Provider<KeenHelper> keenHelperProvider;

  public VideoGalleryFragment_MembersInjector(
      Provider<AppConfigsProvider> appConfigsProvider,
      Provider<AppSettingsProvider> appSettingsProvider,
      Provider<Cursor<AppearanceSettings.Colors>> appColorsCursorProvider,
      Provider<NotificationsPresenter> notificationsPresenterProvider,
      Provider<AppMetadataHelper> metadataHelperProvider,
      Provider<KeenHelper> keenHelperProvider) {
    this.appConfigsProvider = appConfigsProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.appColorsCursorProvider = appColorsCursorProvider;
    this.notificationsPresenterProvider = notificationsPresenterProvider;
    this.metadataHelperProvider = metadataHelperProvider;
    this.keenHelperProvider = keenHelperProvider;
  }

  /**
   * Gives the same result as calling the constructor with these six providers, typed as
   * MembersInjector.
   */
  public static MembersInjector<VideoGalleryFragment> create(
      Provider<AppConfigsProvider> appConfigsProvider,
      Provider<AppSettingsProvider> appSettingsProvider,
      Provider<Cursor<AppearanceSettings.Colors>> appColorsCursorProvider,
      Provider<NotificationsPresenter> notificationsPresenterProvider,
      Provider<AppMetadataHelper> metadataHelperProvider,
      Provider<KeenHelper> keenHelperProvider) {
    return new VideoGalleryFragment_MembersInjector(
        appConfigsProvider,
        appSettingsProvider,
        appColorsCursorProvider,
        notificationsPresenterProvider,
        metadataHelperProvider,
        keenHelperProvider);
  }

  /**
   * Calls get() on each provider once per call, in field order; whether values are shared between
   * fragments depends on each binding's scope. keenHelper must be set before onItemClick runs,
   * since that method dereferences it.
   */
  @Override
  public void injectMembers(VideoGalleryFragment instance) {
    instance.appConfigsProvider = appConfigsProvider.get();
    instance.appSettingsProvider = appSettingsProvider.get();
    // Feeds the fragment's appColorsCursor field, which is named differently from its provider.
    instance.appColorsCursor = appColorsCursorProvider.get();
    instance.notificationsPresenter = notificationsPresenterProvider.get();
    instance.metadataHelper = metadataHelperProvider.get();
    // The one field that VideoGalleryFragment declares itself.
    instance.keenHelper = keenHelperProvider.get();
  }

  /**
   * Assigns keenHelper from a caller-supplied value, leaving the providers and the other fields
   * untouched.
   */
  public static void injectKeenHelper(VideoGalleryFragment instance, KeenHelper keenHelper) {
    instance.keenHelper = keenHelper;
  }
}
