/*
 * Supplies an AboutListFragment with five dependencies: the configs and settings providers, the
 * appearance colors cursor, the notifications presenter and the metadata helper. The constructor
 * only stores the providers. injectMembers reads each provider once per fragment and writes the
 * result straight into the fragment's fields, so those fields must be reachable from this package.
 */
package com.brivivel.android.app.fragments.guide;

import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.mvp.notifications.NotificationsPresenter;
import com.brivivel.android.app.providers.datasets.AppConfigsProvider;
import com.brivivel.android.app.providers.datasets.AppSettingsProvider;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.yheriatovych.reductor.Cursor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AboutListFragment_MembersInjector implements MembersInjector<AboutListFragment> {
  public final Provider<AppConfigsProvider> appConfigsProvider;

  public final Provider<AppSettingsProvider> appSettingsProvider;

  public final Provider<Cursor<AppearanceSettings.Colors>> appColorsCursorProvider;

  public final Provider<NotificationsPresenter> notificationsPresenterProvider;

  public final Provider<AppMetadataHelper> metadataHelperProvider;

  public AboutListFragment_MembersInjector(Provider<AppConfigsProvider> appConfigsProvider,
      Provider<AppSettingsProvider> appSettingsProvider,
      Provider<Cursor<AppearanceSettings.Colors>> appColorsCursorProvider,
      Provider<NotificationsPresenter> notificationsPresenterProvider,
      Provider<AppMetadataHelper> metadataHelperProvider) {
    this.appConfigsProvider = appConfigsProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.appColorsCursorProvider = appColorsCursorProvider;
    this.notificationsPresenterProvider = notificationsPresenterProvider;
    this.metadataHelperProvider = metadataHelperProvider;
  }

  /**
   * Passes the providers through unchanged, in the constructor's order; no provider is queried
   * until injectMembers runs.
   */
  public static MembersInjector<AboutListFragment> create(
      Provider<AppConfigsProvider> appConfigsProvider,
      Provider<AppSettingsProvider> appSettingsProvider,
      Provider<Cursor<AppearanceSettings.Colors>> appColorsCursorProvider,
      Provider<NotificationsPresenter> notificationsPresenterProvider,
      Provider<AppMetadataHelper> metadataHelperProvider) {
    return new AboutListFragment_MembersInjector(appConfigsProvider, appSettingsProvider, appColorsCursorProvider, notificationsPresenterProvider, metadataHelperProvider);
  }

  @Override
  public void injectMembers(AboutListFragment instance) {
    // Fields are set in declaration order. Each get() may return a new or a shared instance
    // depending on the provider's scope, and nothing here checks the results for null.
    instance.appConfigsProvider = appConfigsProvider.get();
    instance.appSettingsProvider = appSettingsProvider.get();
    instance.appColorsCursor = appColorsCursorProvider.get();
    instance.notificationsPresenter = notificationsPresenterProvider.get();
    instance.metadataHelper = metadataHelperProvider.get();
  }
}
