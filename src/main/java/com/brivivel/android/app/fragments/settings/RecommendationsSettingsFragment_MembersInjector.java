/*
 * Fills the five injectable fields of a RecommendationsSettingsFragment from Dagger providers. The
 * constructor or create stores one Provider per field. injectMembers then calls get on each
 * provider in a fixed order and assigns the result straight onto the fragment's fields, so those
 * fields cannot be private. The static inject methods each set a single field from a value the
 * caller already holds, without going through a provider.
 */
package com.brivivel.android.app.fragments.settings;

import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.mvp.ColorsPresenter;
import com.brivivel.android.app.providers.datasets.UserProfileProvider;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.yheriatovych.reductor.Cursor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecommendationsSettingsFragment_MembersInjector
    implements MembersInjector<RecommendationsSettingsFragment> {
  public final Provider<RpcApi> rpcApiProvider;

  public final Provider<KeenHelper> keenHelperProvider;

  public final Provider<UserProfileProvider> userProfileProvider;

  public final Provider<Cursor<AppearanceSettings.Colors>> colorsCursorProvider;

  public final Provider<ColorsPresenter> colorsPresenterProvider;

  public RecommendationsSettingsFragment_MembersInjector(
      Provider<RpcApi> rpcApiProvider,
      Provider<KeenHelper> keenHelperProvider,
      Provider<UserProfileProvider> userProfileProvider,
      Provider<Cursor<AppearanceSettings.Colors>> colorsCursorProvider,
      Provider<ColorsPresenter> colorsPresenterProvider) {
    this.rpcApiProvider = rpcApiProvider;
    this.keenHelperProvider = keenHelperProvider;
    this.userProfileProvider = userProfileProvider;
    this.colorsCursorProvider = colorsCursorProvider;
    this.colorsPresenterProvider = colorsPresenterProvider;
  }

  /**
   * Does nothing beyond the constructor, but returns the interface type so callers hold only a
   * MembersInjector. Parameters are in the same order as the constructor's.
   */
  public static MembersInjector<RecommendationsSettingsFragment> create(
      Provider<RpcApi> rpcApiProvider,
      Provider<KeenHelper> keenHelperProvider,
      Provider<UserProfileProvider> userProfileProvider,
      Provider<Cursor<AppearanceSettings.Colors>> colorsCursorProvider,
      Provider<ColorsPresenter> colorsPresenterProvider) {
    return new RecommendationsSettingsFragment_MembersInjector(
        rpcApiProvider,
        keenHelperProvider,
        userProfileProvider,
        colorsCursorProvider,
        colorsPresenterProvider);
  }

  @Override
  public void injectMembers(RecommendationsSettingsFragment instance) {
    instance.rpcApi = rpcApiProvider.get();
    instance.keenHelper = keenHelperProvider.get();
    instance.userProfileProvider = userProfileProvider.get();
    instance.colorsCursor = colorsCursorProvider.get();
    instance.colorsPresenter = colorsPresenterProvider.get();
  }

  /**
   * These single-field setters bypass the providers entirely and store the given value as is,
   * including null.
   */
  public static void injectRpcApi(
      RecommendationsSettingsFragment instance, RpcApi rpcApi) {
    instance.rpcApi = rpcApi;
  }

  public static void injectKeenHelper(
      RecommendationsSettingsFragment instance, KeenHelper keenHelper) {
    instance.keenHelper = keenHelper;
  }

  public static void injectUserProfileProvider(
      RecommendationsSettingsFragment instance,
      UserProfileProvider userProfileProvider) {
    instance.userProfileProvider = userProfileProvider;
  }

  public static void injectColorsCursor(
      RecommendationsSettingsFragment instance,
      Cursor<AppearanceSettings.Colors> colorsCursor) {
    instance.colorsCursor = colorsCursor;
  }

  public static void injectColorsPresenter(
      RecommendationsSettingsFragment instance,
      ColorsPresenter colorsPresenter) {
    instance.colorsPresenter = colorsPresenter;
  }
}
