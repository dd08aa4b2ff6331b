/*
 * Dagger factory for the app-stage id. Each get() reads the current app id from its provider and
 * passes it to the module's provideAppStageId. The result is not null-checked, so a null id is
 * passed on as null.
 */
package com.brivivel.android.app.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AppStageModule_ProvideAppStageIdFactory implements Factory<String> {
  public final AppStageModule module;
  public final Provider<String> appIdProvider;

  public AppStageModule_ProvideAppStageIdFactory(AppStageModule module, Provider<String> appIdProvider) {
    this.module = module;
    this.appIdProvider = appIdProvider;
  }

  @Override
  public String get() {
    return provideInstance(module, appIdProvider);
  }

  public static String provideInstance(AppStageModule module, Provider<String> appIdProvider) {
    return proxyProvideAppStageId(module, appIdProvider.get());
  }

  /**
   * create only stores its arguments; nothing is read until get().
   */
  public static AppStageModule_ProvideAppStageIdFactory create(AppStageModule module, Provider<String> appIdProvider) {
    return new AppStageModule_ProvideAppStageIdFactory(module, appIdProvider);
  }

  public static String proxyProvideAppStageId(AppStageModule instance, String appId) {
    return instance.provideAppStageId(appId);
  }
}
