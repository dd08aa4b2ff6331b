/*
 * Dagger factory that builds the settings cache epic by taking a Persister from its provider and
 * passing it to EpicsModule.cache, rejecting a null result.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.persistance.Persister;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} for {@link AppStageEpic} instances.
 */
public final class AppSettings_EpicsModule_CacheFactory implements Factory<AppStageEpic> {
    public final AppSettings.EpicsModule module;
    public final Provider<Persister> persisterProvider;

    public AppSettings_EpicsModule_CacheFactory(
    		AppSettings.EpicsModule module, Provider<Persister> persisterProvider) {  
    this.module = module;  
    this.persisterProvider = persisterProvider;
  }

  @Override
  public AppStageEpic get()  {  
    return provideInstance(module, persisterProvider);
  }
  
  /**
   * Forwards {@link AppSettings.EpicsModule#cache(
   * Persister)}.
   */
  public static AppStageEpic provideInstance(
      AppSettings.EpicsModule module,
      Provider<Persister> persisterProvider) {
    // The provider is queried on each call, so every get() asks module.cache for an epic again
    // instead of reusing an earlier one.
    return proxyCache(module, persisterProvider.get());
  }

  /**
   * Proxies {@link AppSettings.EpicsModule#cache(
   * Persister)}.
   */
  @SuppressWarnings("cast")
  public static AppStageEpic proxyCache(
    AppSettings.EpicsModule instance,
      Persister persister) {
    // checkNotNull throws a NullPointerException with this message if cache returns null.
    return Preconditions.checkNotNull(
    	instance.cache(persister), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point used in place of the constructor; it only stores the module and provider,
   * calling neither.
   */
  public static AppSettings_EpicsModule_CacheFactory create(
  		AppSettings.EpicsModule module, Provider<Persister> persisterProvider) {
    return new AppSettings_EpicsModule_CacheFactory(module, persisterProvider);
  }
}
