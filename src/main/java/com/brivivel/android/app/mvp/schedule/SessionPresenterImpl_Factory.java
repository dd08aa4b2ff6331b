/*
 * Dagger factory that builds a SessionPresenterImpl from providers of its four dependencies. get
 * delegates to provideInstance, which pulls one value from each provider and passes them to the
 * constructor in the order rpcApi, appConfigsProvider, keenHelper, sessionReminderController, so
 * each get call constructs a new presenter.
 */
package com.brivivel.android.app.mvp.schedule;

import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.providers.datasets.AppConfigsProvider;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.widget.controller.SessionReminderController;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class SessionPresenterImpl_Factory implements Factory<SessionPresenterImpl> {
  /**
   * Providers are kept instead of values, so dependencies are requested only when a presenter is
   * built.
   */
  public final Provider<RpcApi> rpcApiProvider;

  public final Provider<AppConfigsProvider> appConfigsProvider;

  public final Provider<KeenHelper> keenHelperProvider;

  public final Provider<SessionReminderController> sessionReminderControllerProvider;

  public SessionPresenterImpl_Factory(
      Provider<RpcApi> rpcApiProvider,
      Provider<AppConfigsProvider> appConfigsProvider,
      Provider<KeenHelper> keenHelperProvider,
      Provider<SessionReminderController> sessionReminderControllerProvider) {
    this.rpcApiProvider = rpcApiProvider;
    this.appConfigsProvider = appConfigsProvider;
    this.keenHelperProvider = keenHelperProvider;
    this.sessionReminderControllerProvider = sessionReminderControllerProvider;
  }

  @Override
  public SessionPresenterImpl get() {
    return provideInstance(
        rpcApiProvider, appConfigsProvider, keenHelperProvider, sessionReminderControllerProvider);
  }

  /**
   * Static form of get, usable without a factory instance; each call asks every provider once.
   */
  public static SessionPresenterImpl provideInstance(
      Provider<RpcApi> rpcApiProvider,
      Provider<AppConfigsProvider> appConfigsProvider,
      Provider<KeenHelper> keenHelperProvider,
      Provider<SessionReminderController> sessionReminderControllerProvider) {
    return new SessionPresenterImpl(
        rpcApiProvider.get(),
        appConfigsProvider.get(),
        keenHelperProvider.get(),
        sessionReminderControllerProvider.get());
  }

  /**
   * Only wraps the providers; no presenter is built until get is called.
   */
  public static SessionPresenterImpl_Factory create(
      Provider<RpcApi> rpcApiProvider,
      Provider<AppConfigsProvider> appConfigsProvider,
      Provider<KeenHelper> keenHelperProvider,
      Provider<SessionReminderController> sessionReminderControllerProvider) {
    return new SessionPresenterImpl_Factory(
        rpcApiProvider, appConfigsProvider, keenHelperProvider, sessionReminderControllerProvider);
  }

  /**
   * Builds a presenter straight from ready dependencies, without going through any provider.
   */
  public static SessionPresenterImpl newSessionPresenterImpl(
      RpcApi rpcApi,
      AppConfigsProvider appConfigsProvider,
      KeenHelper keenHelper,
      SessionReminderController sessionReminderController) {
    return new SessionPresenterImpl(
        rpcApi, appConfigsProvider, keenHelper, sessionReminderController);
  }
}
