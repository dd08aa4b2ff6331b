/*
 * Builds ScheduleDayPresenterImpl instances for dependency injection. get and provideInstance pull
 * an AppConfigsProvider from the held Provider on each call and pass it to the constructor. create
 * wraps a Provider in a new factory, and newScheduleDayPresenterImpl constructs directly from a
 * resolved AppConfigsProvider.
 */
package com.brivivel.android.app.mvp.schedule;

import com.brivivel.android.app.providers.datasets.AppConfigsProvider;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class ScheduleDayPresenterImpl_Factory implements Factory<ScheduleDayPresenterImpl> {
  public final Provider<AppConfigsProvider> appConfigsProvider;

  public ScheduleDayPresenterImpl_Factory(Provider<AppConfigsProvider> appConfigsProvider) {
    this.appConfigsProvider = appConfigsProvider;
  }

  @Override
  public ScheduleDayPresenterImpl get() {
    return provideInstance(appConfigsProvider);
  }

  public static ScheduleDayPresenterImpl provideInstance(Provider<AppConfigsProvider> appConfigsProvider) {
    // Each call asks the Provider again, so whether instances share one AppConfigsProvider depends
    // on that Provider.
    return new ScheduleDayPresenterImpl(appConfigsProvider.get());
  }

  public static ScheduleDayPresenterImpl_Factory create(
          Provider<AppConfigsProvider> appConfigsProvider) {
    return new ScheduleDayPresenterImpl_Factory(appConfigsProvider);
  }

  public static ScheduleDayPresenterImpl newScheduleDayPresenterImpl(AppConfigsProvider appConfigsProvider) {
    return new ScheduleDayPresenterImpl(appConfigsProvider);
  }
}
