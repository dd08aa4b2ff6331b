/*
 * Fills the sharedPrefs and appConfigsProvider fields of an existing SchedulePresenterImpl.
 * injectMembers pulls one value from each held Provider and assigns it, and create builds an
 * injector from two Providers. The static inject methods each set a single field from an already
 * resolved value. The presenter reads both fields when subscribing and saving, so injection must
 * happen before that.
 */
package com.brivivel.android.app.mvp.schedule;

import android.content.SharedPreferences;

import com.brivivel.android.app.providers.datasets.AppConfigsProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SchedulePresenterImpl_MembersInjector implements MembersInjector<SchedulePresenterImpl> {
  public final Provider<SharedPreferences> sharedPrefsProvider;

  public final Provider<AppConfigsProvider> appConfigsProvider;

  public SchedulePresenterImpl_MembersInjector(
      Provider<SharedPreferences> sharedPrefsProvider,
      Provider<AppConfigsProvider> appConfigsProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.appConfigsProvider = appConfigsProvider;
  }

  @Override
  public void injectMembers(SchedulePresenterImpl instance) {
    instance.sharedPrefs = sharedPrefsProvider.get();
    instance.appConfigsProvider = appConfigsProvider.get();
  }

  public static MembersInjector<SchedulePresenterImpl> create(
      Provider<SharedPreferences> sharedPrefsProvider,
      Provider<AppConfigsProvider> appConfigsProvider) {
    return new SchedulePresenterImpl_MembersInjector(
      sharedPrefsProvider, appConfigsProvider);
  }

  public static void injectAppConfigsProvider(
      SchedulePresenterImpl instance, AppConfigsProvider appConfigsProvider) {
    instance.appConfigsProvider = appConfigsProvider;
  }

  public static void injectSharedPrefs(SchedulePresenterImpl instance, SharedPreferences sharedPrefs) {
    instance.sharedPrefs = sharedPrefs;
  }
}
