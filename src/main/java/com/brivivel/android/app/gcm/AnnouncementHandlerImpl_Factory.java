/*
 * Dagger Factory that creates AnnouncementHandlerImpl from providers of Context, application
 * SharedPreferences, AppMetadataHelper and NotificationsReactiveDataset. The providers are
 * captured at construction and read only when get runs. get delegates to provideInstance, which
 * resolves each provider and calls the handler's constructor. newAnnouncementHandlerImpl serves
 * callers that already hold resolved values.
 */
package com.brivivel.android.app.gcm;

import android.content.Context;
import android.content.SharedPreferences;

import com.brivivel.android.app.providers.datasets.NotificationsReactiveDataset;
import com.brivivel.android.app.utils.AppMetadataHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnnouncementHandlerImpl_Factory implements Factory<AnnouncementHandlerImpl> {
  /**
   * Stored unresolved; nothing is read from any provider until get.
   */
  public final Provider<Context> contextProvider;

  public final Provider<SharedPreferences> appPreferencesProvider;

  public final Provider<AppMetadataHelper> appMetadataHelperProvider;

  public final Provider<NotificationsReactiveDataset> notificationsReactiveDatasetProvider;

  public AnnouncementHandlerImpl_Factory(
      Provider<Context> contextProvider,
      Provider<SharedPreferences> appPreferencesProvider,
      Provider<AppMetadataHelper> appMetadataHelperProvider,
      Provider<NotificationsReactiveDataset> notificationsReactiveDatasetProvider) {
    this.contextProvider = contextProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.appMetadataHelperProvider = appMetadataHelperProvider;
    this.notificationsReactiveDatasetProvider = notificationsReactiveDatasetProvider;
  }

  /**
   * Every call resolves all four providers and builds a new handler, so this class keeps no
   * instance; any sharing must come from the providers themselves.
   */
  @Override
  public AnnouncementHandlerImpl get() {
    return provideInstance(
        contextProvider,
        appPreferencesProvider,
        appMetadataHelperProvider,
        notificationsReactiveDatasetProvider);
  }

  /**
   * Static equivalent of the constructor, holding the same four providers.
   */
  public static AnnouncementHandlerImpl_Factory create(
      Provider<Context> contextProvider,
      Provider<SharedPreferences> appPreferencesProvider,
      Provider<AppMetadataHelper> appMetadataHelperProvider,
      Provider<NotificationsReactiveDataset> notificationsReactiveDatasetProvider) {
    return new AnnouncementHandlerImpl_Factory(
        contextProvider,
        appPreferencesProvider,
        appMetadataHelperProvider,
        notificationsReactiveDatasetProvider);
  }

  /**
   * Skips providers entirely; the arguments go straight to the handler constructor in the same
   * order.
   */
  public static AnnouncementHandlerImpl newAnnouncementHandlerImpl(
      Context context,
      SharedPreferences appPreferences,
      AppMetadataHelper appMetadataHelper,
      NotificationsReactiveDataset notificationsReactiveDataset) {
    return new AnnouncementHandlerImpl(
        context, appPreferences, appMetadataHelper, notificationsReactiveDataset);
  }

  /**
   * Providers are read in constructor argument order, once each per handler built: context,
   * preferences, metadata helper, dataset.
   */
  public static AnnouncementHandlerImpl provideInstance(
      Provider<Context> contextProvider,
      Provider<SharedPreferences> appPreferencesProvider,
      Provider<AppMetadataHelper> appMetadataHelperProvider,
      Provider<NotificationsReactiveDataset> notificationsReactiveDatasetProvider) {
    return new AnnouncementHandlerImpl(
        contextProvider.get(),
        appPreferencesProvider.get(),
        appMetadataHelperProvider.get(),
        notificationsReactiveDatasetProvider.get());
  }
}
