/*
 * Dagger factory that builds the settings reload epic by taking an RpcApi from its provider and
 * passing it to EpicsModule.reload, rejecting a null result.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.providers.retroapi.RpcApi;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} for {@link AppStageEpic} instances.
 */
public final class AppSettings_EpicsModule_ReloadFactory implements Factory<AppStageEpic> {
    public final AppSettings.EpicsModule module;
    public final Provider<RpcApi> rpcApiProvider;

    public AppSettings_EpicsModule_ReloadFactory(
    		AppSettings.EpicsModule module, Provider<RpcApi> rpcApiProvider) {  
    this.module = module;  
    this.rpcApiProvider = rpcApiProvider;
  }

  @Override
  public AppStageEpic get()  {  
    return provideInstance(module, rpcApiProvider);
  }
  
  /**
   * Forwards {@link AppSettings.EpicsModule#reload(
   * RpcApi)}.
   */
  public static AppStageEpic provideInstance(
      AppSettings.EpicsModule module,
      Provider<RpcApi> rpcApiProvider) {
    // The provider is queried on each call, so every get() asks module.reload for an epic again
    // instead of reusing an earlier one.
    return proxyReload(module, rpcApiProvider.get());
  }

  /**
   * Proxies {@link AppSettings.EpicsModule#reload(
   * RpcApi)}.
   */
  @SuppressWarnings("cast")
  public static AppStageEpic proxyReload(
    AppSettings.EpicsModule instance,
    RpcApi api) {
    // checkNotNull throws a NullPointerException with this message if reload returns null.
    return Preconditions.checkNotNull(
    	instance.reload(api), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point used in place of the constructor; it only stores the module and provider,
   * calling neither.
   */
  public static AppSettings_EpicsModule_ReloadFactory create(
  		AppSettings.EpicsModule module, Provider<RpcApi> rpcApiProvider) {
    return new AppSettings_EpicsModule_ReloadFactory(module, rpcApiProvider);
  }
}
