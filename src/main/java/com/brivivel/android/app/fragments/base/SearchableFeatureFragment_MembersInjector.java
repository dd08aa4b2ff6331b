/*
 * Dagger members injector that fills five fields of a SearchableFeatureFragment from providers
 * passed in at construction. create is a static factory equal to calling the constructor.
 * injectMembers calls get on each provider when it runs and assigns the result, so whether a
 * fragment receives a fresh or a shared instance depends on each provider's scope. The generic
 * bounds match SearchableFeatureFragment's: Z is a searchable item with a priority, and T a
 * feature holding items of type Z.
 */
package com.brivivel.android.app.fragments.base;

import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.model.features.HasItems;
import com.brivivel.android.app.model.features.HasPriority;
import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.model.features.items.SearchableItem;
import com.brivivel.android.app.mvp.notifications.NotificationsPresenter;
import com.brivivel.android.app.providers.datasets.AppConfigsProvider;
import com.brivivel.android.app.providers.datasets.AppSettingsProvider;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.yheriatovych.reductor.Cursor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchableFeatureFragment_MembersInjector<Z extends SearchableItem & HasPriority, T extends Feature & HasItems<Z>> implements MembersInjector<SearchableFeatureFragment<Z, T>> {
  public final Provider<AppConfigsProvider> appConfigsProvider;

  public final Provider<AppSettingsProvider> appSettingsProvider;

  /**
   * Supplies a reductor Cursor over the colour settings; its value goes to the fragment's
   * appColorsCursor field.
   */
  public final Provider<Cursor<AppearanceSettings.Colors>> appColorsCursorProvider;

  public final Provider<NotificationsPresenter> notificationsPresenterProvider;

  public final Provider<AppMetadataHelper> metadataHelperProvider;

  public SearchableFeatureFragment_MembersInjector(Provider<AppConfigsProvider> appConfigsProvider, Provider<AppSettingsProvider> appSettingsProvider, Provider<Cursor<AppearanceSettings.Colors>> appColorsCursorProvider, Provider<NotificationsPresenter> notificationsPresenterProvider, Provider<AppMetadataHelper> metadataHelperProvider) {
    this.appConfigsProvider = appConfigsProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.appColorsCursorProvider = appColorsCursorProvider;
    this.notificationsPresenterProvider = notificationsPresenterProvider;
    this.metadataHelperProvider = metadataHelperProvider;
  }

  public static <Z extends SearchableItem & HasPriority, T extends Feature & HasItems<Z>> MembersInjector<SearchableFeatureFragment<Z, T>> create(Provider<AppConfigsProvider> appConfigsProvider, Provider<AppSettingsProvider> appSettingsProvider, Provider<Cursor<AppearanceSettings.Colors>> appColorsCursorProvider, Provider<NotificationsPresenter> notificationsPresenterProvider, Provider<AppMetadataHelper> metadataHelperProvider)  {
    return new SearchableFeatureFragment_MembersInjector<Z, T>(appConfigsProvider, appSettingsProvider, appColorsCursorProvider, notificationsPresenterProvider, metadataHelperProvider);
  }

  @Override
  public void injectMembers(SearchableFeatureFragment<Z, T> instance) {
    // Direct assignment needs these fields to be non-private and visible from this package;
    // injecting the same fragment again overwrites them with new get results.
    instance.appConfigsProvider = appConfigsProvider.get();
    instance.appSettingsProvider = appSettingsProvider.get();
    instance.appColorsCursor = appColorsCursorProvider.get();
    // Provider and field names differ for the last three: the presenter and helper go to
    // notificationsPresenter and metadataHelper.
    instance.notificationsPresenter = notificationsPresenterProvider.get();
    instance.metadataHelper = metadataHelperProvider.get();
  }
}
