/*
 * Dagger factory for the stage's SharedPreferences. Each get() reads the context and app id from
 * their providers and asks the module for the preferences file named from that app id and the
 * module's event id.
 */
package com.brivivel.android.app.dagger;

import android.content.Context;
import android.content.SharedPreferences;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AppStageModule_ProvidePreferencesFactory implements Factory<SharedPreferences> {
  public final AppStageModule module;
  public final Provider<Context> contextProvider;
  public final Provider<String> appIdProvider;

  public AppStageModule_ProvidePreferencesFactory(AppStageModule module, Provider<Context> contextProvider, Provider<String> appIdProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.appIdProvider = appIdProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideInstance(module, contextProvider, appIdProvider);
  }

  public static SharedPreferences provideInstance(AppStageModule module, Provider<Context> contextProvider, Provider<String> appIdProvider) {
    return proxyProvidePreferences(module, contextProvider.get(), appIdProvider.get());
  }

  public static AppStageModule_ProvidePreferencesFactory create(AppStageModule module, Provider<Context> contextProvider, Provider<String> appIdProvider) {
    return new AppStageModule_ProvidePreferencesFactory(module, contextProvider, appIdProvider);
  }

  public static SharedPreferences proxyProvidePreferences(AppStageModule instance, Context context, String appId) {
    // The result goes through checkNotNull, which throws NullPointerException with the given
    // message if the module returns null, so callers of get() never see null.
    return Preconditions.checkNotNull(instance.providePreferences(context, appId), "Cannot return null from a non-@Nullable @Provides method");
  }
}
