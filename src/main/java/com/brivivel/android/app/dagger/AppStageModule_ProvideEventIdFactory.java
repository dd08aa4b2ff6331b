/*
 * Dagger factory for the event id. Each get() reads the single-app flag and the app id from their
 * providers and returns what provideEventId picks: the app id for a single-event app, otherwise
 * the module's own event id.
 */
package com.brivivel.android.app.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AppStageModule_ProvideEventIdFactory implements Factory<String> {
  public final AppStageModule module;
  public final Provider<Boolean> isSingleProvider;
  public final Provider<String> appIdProvider;

  public AppStageModule_ProvideEventIdFactory(AppStageModule module, Provider<Boolean> isSingleProvider, Provider<String> appIdProvider) {
    this.module = module;
    this.isSingleProvider = isSingleProvider;
    this.appIdProvider = appIdProvider;
  }

  @Override
  public String get() {
    return provideInstance(module, isSingleProvider, appIdProvider);
  }

  public static String provideInstance(AppStageModule module, Provider<Boolean> isSingleProvider, Provider<String> appIdProvider) {
    return proxyProvideEventId(module, isSingleProvider.get(), appIdProvider.get());
  }

  public static AppStageModule_ProvideEventIdFactory create(AppStageModule module, Provider<Boolean> isSingleProvider, Provider<String> appIdProvider) {
    return new AppStageModule_ProvideEventIdFactory(module, isSingleProvider, appIdProvider);
  }

  /**
   * A null flag cannot be unboxed into the module's boolean parameter and throws
   * NullPointerException; a null result is passed through unchecked.
   */
  public static String proxyProvideEventId(AppStageModule instance, Boolean isSingle, String appId) {
    return instance.provideEventId(isSingle, appId);
  }
}
