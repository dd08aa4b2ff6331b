/*
 * Supplies ProfileSocialNetworksPresenterImpl to the dependency-injection graph from four
 * Providers, one for each constructor parameter. get resolves every Provider again and builds a
 * new presenter on each call. newProfileSocialNetworksPresenterImpl instead takes dependencies
 * that are already resolved.
 */
package com.brivivel.android.app.mvp.settings;

import com.brivivel.android.app.data.reductor.AppSettings;
import com.brivivel.android.app.providers.datasets.UserProfileProvider;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.yheriatovych.reductor.Cursor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileSocialNetworksPresenterImpl_Factory implements Factory<ProfileSocialNetworksPresenterImpl> {
  public final Provider<UserProfileProvider> userProfileProvider;

  public final Provider<Cursor<AppSettings.State>> appSettingsCursorProvider;

  public final Provider<ObjectMapper> mapperProvider;

  public final Provider<RpcApi> rpcApiProvider;

  /**
   * Only stores the Providers; nothing is resolved until get runs.
   */
  public ProfileSocialNetworksPresenterImpl_Factory(Provider<UserProfileProvider> userProfileProvider, Provider<Cursor<AppSettings.State>> appSettingsCursorProvider, Provider<ObjectMapper> mapperProvider, Provider<RpcApi> rpcApiProvider) {
    this.userProfileProvider = userProfileProvider;
    this.appSettingsCursorProvider = appSettingsCursorProvider;
    this.mapperProvider = mapperProvider;
    this.rpcApiProvider = rpcApiProvider;
  }

  @Override
  public ProfileSocialNetworksPresenterImpl get() {  
    return provideInstance(userProfileProvider, appSettingsCursorProvider, mapperProvider, rpcApiProvider);  }

  public static ProfileSocialNetworksPresenterImpl provideInstance(Provider<UserProfileProvider> userProfileProvider, Provider<Cursor<AppSettings.State>> appSettingsCursorProvider, Provider<ObjectMapper> mapperProvider, Provider<RpcApi> rpcApiProvider) {  
    // The arguments must follow the presenter constructor's order: profile provider, settings
    // cursor, mapper, then RPC API. That order differs from the presenter's field order.
    return new ProfileSocialNetworksPresenterImpl(userProfileProvider.get(), appSettingsCursorProvider.get(), mapperProvider.get(), rpcApiProvider.get());
  }

  public static ProfileSocialNetworksPresenterImpl_Factory create(Provider<UserProfileProvider> userProfileProvider, Provider<Cursor<AppSettings.State>> appSettingsCursorProvider, Provider<ObjectMapper> mapperProvider, Provider<RpcApi> rpcApiProvider) {  
    // Equivalent to calling the constructor with the same Providers.
    return new ProfileSocialNetworksPresenterImpl_Factory(userProfileProvider, appSettingsCursorProvider, mapperProvider, rpcApiProvider);
  }

  /**
   * Proxies to {@link ProfileSocialNetworksPresenterImpl#ProfileSocialNetworksPresenterImpl(UserProfileProvider, Cursor, ObjectMapper, RpcApi)}
   */
  public static ProfileSocialNetworksPresenterImpl newProfileSocialNetworksPresenterImpl(UserProfileProvider userProfileProvider, Cursor<AppSettings.State> appSettingsCursor, ObjectMapper mapper, RpcApi rpcApi) {  
    return new ProfileSocialNetworksPresenterImpl(userProfileProvider, appSettingsCursor, mapper, rpcApi);
  }
}
