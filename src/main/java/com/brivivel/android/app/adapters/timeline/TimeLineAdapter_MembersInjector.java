/*
 * Fills the timeline adapter's five dependency fields from Dagger providers. The constructor and
 * create only store the providers. Each injectMembers call asks every provider once and assigns
 * the result to the matching adapter field. Whether adapters share instances therefore depends on
 * how each provider is scoped.
 */
package com.brivivel.android.app.adapters.timeline;

import com.brivivel.android.app.providers.datasets.AppSettingsProvider;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.providers.timeline.LocalTimelineManager;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.brivivel.android.app.utils.FlowUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TimeLineAdapter_MembersInjector implements MembersInjector<TimeLineAdapter> {
  public final Provider<FlowUtils> mFlowUtilsProvider;

  public final Provider<RpcApi> rpcApiProvider;

  public final Provider<AppSettingsProvider> appSettingsProvider;

  public final Provider<AppMetadataHelper> mAppMetadataHelperProvider;

  public final Provider<LocalTimelineManager> mLocalTimelineManagerProvider;

  public TimeLineAdapter_MembersInjector(
      Provider<FlowUtils> mFlowUtilsProvider,
      Provider<RpcApi> rpcApiProvider,
      Provider<AppSettingsProvider> appSettingsProvider,
      Provider<AppMetadataHelper> mAppMetadataHelperProvider,
      Provider<LocalTimelineManager> mLocalTimelineManagerProvider) {
    this.mFlowUtilsProvider = mFlowUtilsProvider;
    this.rpcApiProvider = rpcApiProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.mAppMetadataHelperProvider = mAppMetadataHelperProvider;
    this.mLocalTimelineManagerProvider = mLocalTimelineManagerProvider;
  }

  /**
   * A static factory with the same effect as the constructor.
   */
  public static MembersInjector<TimeLineAdapter> create(
      Provider<FlowUtils> mFlowUtilsProvider,
      Provider<RpcApi> rpcApiProvider,
      Provider<AppSettingsProvider> appSettingsProvider,
      Provider<AppMetadataHelper> mAppMetadataHelperProvider,
      Provider<LocalTimelineManager> mLocalTimelineManagerProvider) {
    return new TimeLineAdapter_MembersInjector(mFlowUtilsProvider, rpcApiProvider, appSettingsProvider, mAppMetadataHelperProvider, mLocalTimelineManagerProvider);
  }

  @Override
  public void injectMembers(TimeLineAdapter instance) {
    instance.mFlowUtils = mFlowUtilsProvider.get();
    instance.rpcApi = rpcApiProvider.get();
    instance.appSettingsProvider = appSettingsProvider.get();
    instance.mAppMetadataHelper = mAppMetadataHelperProvider.get();
    instance.mLocalTimelineManager = mLocalTimelineManagerProvider.get();
  }
}
