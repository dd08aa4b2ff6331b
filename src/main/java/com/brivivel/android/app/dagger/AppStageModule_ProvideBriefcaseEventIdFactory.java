/*
 * Dagger factory for the briefcase event id: every get() asks each of its three providers for a
 * fresh value, in the order stage id, app id, single flag, and hands them to
 * provideBriefcaseEventId.
 */
package com.brivivel.android.app.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AppStageModule_ProvideBriefcaseEventIdFactory implements Factory<String> {
  public final AppStageModule module;
  public final Provider<String> appStageIdProvider;
  public final Provider<String> appIdProvider;
  public final Provider<Boolean> isSingleProvider;

  public AppStageModule_ProvideBriefcaseEventIdFactory(AppStageModule module, Provider<String> appStageIdProvider, Provider<String> appIdProvider, Provider<Boolean> isSingleProvider) {
    this.module = module;
    this.appStageIdProvider = appStageIdProvider;
    this.appIdProvider = appIdProvider;
    this.isSingleProvider = isSingleProvider;
  }

  @Override
  public String get() {
    return provideInstance(module, appStageIdProvider, appIdProvider, isSingleProvider);
  }

  public static String provideInstance(AppStageModule module, Provider<String> appStageIdProvider, Provider<String> appIdProvider, Provider<Boolean> isSingleProvider) {
    return proxyProvideBriefcaseEventId(module, appStageIdProvider.get(), appIdProvider.get(), isSingleProvider.get());
  }

  /**
   * create only stores the providers; no value is read until get().
   */
  public static AppStageModule_ProvideBriefcaseEventIdFactory create(AppStageModule module, Provider<String> appStageIdProvider, Provider<String> appIdProvider, Provider<Boolean> isSingleProvider) {
    return new AppStageModule_ProvideBriefcaseEventIdFactory(module, appStageIdProvider, appIdProvider, isSingleProvider);
  }

  /**
   * The Boolean is unboxed into the module's boolean parameter, so a null flag throws
   * NullPointerException here; a null String result is returned as is.
   */
  public static String proxyProvideBriefcaseEventId(AppStageModule instance, String appStageId, String appId, Boolean isSingle) {
    return instance.provideBriefcaseEventId(appStageId, appId, isSingle);
  }
}
