/*
 * Builds AttendeeSocialController objects for Dagger. It keeps the five providers given at
 * construction. Each get() makes a fresh controller with the no-argument constructor and then
 * fills its five dependencies through the static setters of
 * AttendeeSocialController_MembersInjector. Nothing is cached, so every call returns a new
 * controller and calls each provider's get() exactly once.
 */
package com.brivivel.android.app.fragments.profiles;

import com.brivivel.android.app.providers.datasets.AppSettingsProvider;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.utils.FlowUtils;
import com.fasterxml.jackson.databind.ObjectMapper;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class AttendeeSocialController_Factory implements Factory<AttendeeSocialController> {
  /**
   * Providers are held rather than resolved, so values are fetched anew for every controller
   * built.
   */
  public final Provider<ProfileReactiveDataset> mProfileReactiveDatasetProvider;

  public final Provider<AppSettingsProvider> appSettingsProvider;

  public final Provider<FlowUtils> mFlowUtilsProvider;

  public final Provider<RpcApi> rpcApiProvider;

  public final Provider<ObjectMapper> mMapperProvider;

  public AttendeeSocialController_Factory(
      Provider<ProfileReactiveDataset> mProfileReactiveDatasetProvider,
      Provider<AppSettingsProvider> appSettingsProvider,
      Provider<FlowUtils> mFlowUtilsProvider,
      Provider<RpcApi> rpcApiProvider,
      Provider<ObjectMapper> mMapperProvider) {
    this.mProfileReactiveDatasetProvider = mProfileReactiveDatasetProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.mFlowUtilsProvider = mFlowUtilsProvider;
    this.rpcApiProvider = rpcApiProvider;
    this.mMapperProvider = mMapperProvider;
  }

  /**
   * Delegates to provideInstance with the stored providers; no instance is kept between calls.
   */
  @Override
  public AttendeeSocialController get() {
    return provideInstance(
        mProfileReactiveDatasetProvider,
        appSettingsProvider,
        mFlowUtilsProvider,
        rpcApiProvider,
        mMapperProvider);
  }

  /**
   * Static entry point for wiring; it only stores the providers and does no lookup yet.
   */
  public static AttendeeSocialController_Factory create(
      Provider<ProfileReactiveDataset> mProfileReactiveDatasetProvider,
      Provider<AppSettingsProvider> appSettingsProvider,
      Provider<FlowUtils> mFlowUtilsProvider,
      Provider<RpcApi> rpcApiProvider,
      Provider<ObjectMapper> mMapperProvider) {
    return new AttendeeSocialController_Factory(
        mProfileReactiveDatasetProvider,
        appSettingsProvider,
        mFlowUtilsProvider,
        rpcApiProvider,
        mMapperProvider);
  }

  /**
   * Returns a controller with none of the five fields set; the caller must inject them before use.
   */
  public static AttendeeSocialController newAttendeeSocialController() {
    return new AttendeeSocialController();
  }

  /**
   * Constructs first, then injects in a fixed order: profile dataset, app settings, flow utils,
   * RPC API, mapper. If any provider throws, the exception propagates and the partly filled
   * instance is never returned.
   */
  public static AttendeeSocialController provideInstance(
      Provider<ProfileReactiveDataset> mProfileReactiveDatasetProvider,
      Provider<AppSettingsProvider> appSettingsProvider,
      Provider<FlowUtils> mFlowUtilsProvider,
      Provider<RpcApi> rpcApiProvider,
      Provider<ObjectMapper> mMapperProvider) {
    AttendeeSocialController instance = new AttendeeSocialController();
    AttendeeSocialController_MembersInjector.injectMProfileReactiveDataset(
        instance, mProfileReactiveDatasetProvider.get());
    AttendeeSocialController_MembersInjector.injectAppSettingsProvider(
        instance, appSettingsProvider.get());
    AttendeeSocialController_MembersInjector.injectMFlowUtils(instance, mFlowUtilsProvider.get());
    AttendeeSocialController_MembersInjector.injectRpcApi(instance, rpcApiProvider.get());
    AttendeeSocialController_MembersInjector.injectMMapper(instance, mMapperProvider.get());
    return instance;
  }
}
