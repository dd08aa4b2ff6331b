/*
 * Dagger factory for GlobalSearchPresenterImpl that holds providers for the RPC API and three
 * state cursors: app colors, hub settings and app configs. get forwards to provideInstance, which
 * reads each provider once and constructs a new presenter on every call.
 */
package com.brivivel.android.app.mvp.search;

import com.brivivel.android.app.data.reductor.AppConfigs;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.yheriatovych.reductor.Cursor;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class GlobalSearchPresenterImpl_Factory
    implements Factory<GlobalSearchPresenterImpl> {
  public final Provider<RpcApi> rpcApiProvider;

  public final Provider<Cursor<AppearanceSettings.Colors>> appColorsCursorProvider;

  public final Provider<Cursor<HubSettings>> hubSettingsCursorProvider;

  public final Provider<Cursor<AppConfigs.State>> configCursorProvider;

  public GlobalSearchPresenterImpl_Factory(
      Provider<RpcApi> rpcApiProvider,
      Provider<Cursor<AppearanceSettings.Colors>> appColorsCursorProvider,
      Provider<Cursor<HubSettings>> hubSettingsCursorProvider,
      Provider<Cursor<AppConfigs.State>> configCursorProvider) {
    this.rpcApiProvider = rpcApiProvider;
    this.appColorsCursorProvider = appColorsCursorProvider;
    this.hubSettingsCursorProvider = hubSettingsCursorProvider;
    this.configCursorProvider = configCursorProvider;
  }

  /**
   * Each call yields a separate presenter instance.
   */
  @Override
  public GlobalSearchPresenterImpl get() {
    return provideInstance(
        rpcApiProvider,
        appColorsCursorProvider,
        hubSettingsCursorProvider,
        configCursorProvider);
  }

  /**
   * Arguments go in the constructor's parameter order, with the hub settings cursor before the
   * config cursor, which differs from the order in which the constructor assigns its fields.
   */
  public static GlobalSearchPresenterImpl provideInstance(
      Provider<RpcApi> rpcApiProvider,
      Provider<Cursor<AppearanceSettings.Colors>> appColorsCursorProvider,
      Provider<Cursor<HubSettings>> hubSettingsCursorProvider,
      Provider<Cursor<AppConfigs.State>> configCursorProvider) {
    return new GlobalSearchPresenterImpl(
        rpcApiProvider.get(),
        appColorsCursorProvider.get(),
        hubSettingsCursorProvider.get(),
        configCursorProvider.get());
  }

  /**
   * Only stores the providers; nothing is constructed until get runs.
   */
  public static GlobalSearchPresenterImpl_Factory create(
      Provider<RpcApi> rpcApiProvider,
      Provider<Cursor<AppearanceSettings.Colors>> appColorsCursorProvider,
      Provider<Cursor<HubSettings>> hubSettingsCursorProvider,
      Provider<Cursor<AppConfigs.State>> configCursorProvider) {
    return new GlobalSearchPresenterImpl_Factory(
        rpcApiProvider,
        appColorsCursorProvider,
        hubSettingsCursorProvider,
        configCursorProvider);
  }

  /**
   * Constructs a presenter from ready values without using any provider.
   */
  public static GlobalSearchPresenterImpl newGlobalSearchPresenterImpl(
      RpcApi rpcApi,
      Cursor<AppearanceSettings.Colors> appColorsCursor,
      Cursor<HubSettings> hubSettingsCursor,
      Cursor<AppConfigs.State> configCursor) {
    return new GlobalSearchPresenterImpl(rpcApi, appColorsCursor, hubSettingsCursor, configCursor);
  }
}
