/*
 * Creates SchedulePresenterImpl instances for dependency injection. provideInstance builds the
 * presenter with its no-argument constructor and then assigns sharedPrefs and appConfigsProvider
 * from their Providers, so both fields are set only after construction. get delegates to
 * provideInstance, and create wraps two Providers in a factory. newSchedulePresenterImpl returns
 * an instance whose two fields are still null.
 */
package com.brivivel.android.app.mvp.schedule;

import android.content.SharedPreferences;

import com.brivivel.android.app.providers.datasets.AppConfigsProvider;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class SchedulePresenterImpl_Factory implements Factory<SchedulePresenterImpl> {
  public final Provider<SharedPreferences> sharedPrefsProvider;

  public final Provider<AppConfigsProvider> appConfigsProvider;

  public SchedulePresenterImpl_Factory(
      Provider<SharedPreferences> sharedPrefsProvider,
      Provider<AppConfigsProvider> appConfigsProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.appConfigsProvider = appConfigsProvider;
  }

  @Override
  public SchedulePresenterImpl get() {
    return provideInstance(sharedPrefsProvider, appConfigsProvider);
  }

  public static SchedulePresenterImpl provideInstance(
      Provider<SharedPreferences> sharedPrefsProvider,
      Provider<AppConfigsProvider> appConfigsProvider) {
    // Construction and assignment are separate steps because the presenter receives its
    // dependencies as fields, not as constructor arguments.
    SchedulePresenterImpl instance = new SchedulePresenterImpl();
    instance.sharedPrefs = sharedPrefsProvider.get();
    instance.appConfigsProvider = appConfigsProvider.get();
    return instance;
  }

  public static SchedulePresenterImpl_Factory create(
      Provider<SharedPreferences> sharedPrefsProvider,
      Provider<AppConfigsProvider> appConfigsProvider) {
    return new SchedulePresenterImpl_Factory(sharedPrefsProvider, appConfigsProvider);
  }

  public static SchedulePresenterImpl newSchedulePresenterImpl() {
    return new SchedulePresenterImpl();
  }
}
