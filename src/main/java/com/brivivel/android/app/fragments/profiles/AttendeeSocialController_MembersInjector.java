/*
 * Sets the five injectable fields of an AttendeeSocialController by direct field assignment. The
 * instance path, injectMembers, pulls one value from each stored provider per call. The static
 * setters take ready values instead, and AttendeeSocialController_Factory calls them after
 * constructing a controller itself. Both paths write the same fields, so those fields on the
 * target must stay reachable from this package.
 */
package com.brivivel.android.app.fragments.profiles;

import com.brivivel.android.app.providers.datasets.AppSettingsProvider;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.utils.FlowUtils;
import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AttendeeSocialController_MembersInjector
    implements MembersInjector<AttendeeSocialController> {
  public final Provider<ProfileReactiveDataset> mProfileReactiveDatasetProvider;

  public final Provider<AppSettingsProvider> appSettingsProvider;

  public final Provider<FlowUtils> mFlowUtilsProvider;

  public final Provider<RpcApi> rpcApiProvider;

  public final Provider<ObjectMapper> mMapperProvider;

  public AttendeeSocialController_MembersInjector(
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
   * Returned as the MembersInjector interface so callers depend only on it; each call makes a new
   * injector over the given providers.
   */
  public static MembersInjector<AttendeeSocialController> create(
      Provider<ProfileReactiveDataset> mProfileReactiveDatasetProvider,
      Provider<AppSettingsProvider> appSettingsProvider,
      Provider<FlowUtils> mFlowUtilsProvider,
      Provider<RpcApi> rpcApiProvider,
      Provider<ObjectMapper> mMapperProvider) {
    return new AttendeeSocialController_MembersInjector(
        mProfileReactiveDatasetProvider,
        appSettingsProvider,
        mFlowUtilsProvider,
        rpcApiProvider,
        mMapperProvider);
  }

  /**
   * Fills an instance that already exists, such as one not built through the factory. The get()
   * calls run in field order, and a provider that throws leaves the later fields unset.
   */
  @Override
  public void injectMembers(AttendeeSocialController instance) {
    instance.mProfileReactiveDataset = mProfileReactiveDatasetProvider.get();
    instance.appSettingsProvider = appSettingsProvider.get();
    instance.mFlowUtils = mFlowUtilsProvider.get();
    instance.rpcApi = rpcApiProvider.get();
    instance.mMapper = mMapperProvider.get();
  }

  /**
   * Each static setter writes one field exactly as given, null included; the factory calls them in
   * the same order injectMembers uses.
   */
  public static void injectMProfileReactiveDataset(
      AttendeeSocialController instance, ProfileReactiveDataset mProfileReactiveDataset) {
    instance.mProfileReactiveDataset = mProfileReactiveDataset;
  }

  public static void injectAppSettingsProvider(
      AttendeeSocialController instance, AppSettingsProvider appSettingsProvider) {
    instance.appSettingsProvider = appSettingsProvider;
  }

  public static void injectMFlowUtils(AttendeeSocialController instance, FlowUtils mFlowUtils) {
    instance.mFlowUtils = mFlowUtils;
  }

  public static void injectRpcApi(AttendeeSocialController instance, RpcApi rpcApi) {
    instance.rpcApi = rpcApi;
  }

  public static void injectMMapper(AttendeeSocialController instance, ObjectMapper mMapper) {
    instance.mMapper = mMapper;
  }
}
