/*
 * Supplies MentionAttendeesPresenterImpl instances from an app settings provider and an RPC API
 * provider. Both are resolved on every get(), so each call yields a new presenter. create wraps
 * providers in a factory; newMentionAttendeesPresenterImpl builds a presenter directly from
 * resolved values.
 */
package com.brivivel.android.app.mvp.attendees;

import com.brivivel.android.app.providers.datasets.AppSettingsProvider;
import com.brivivel.android.app.providers.retroapi.RpcApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MentionAttendeesPresenterImpl_Factory implements Factory<MentionAttendeesPresenterImpl> {
  public final Provider<AppSettingsProvider> appSettingsProvider;

  public final Provider<RpcApi> rpcApiProvider;

  public MentionAttendeesPresenterImpl_Factory(Provider<AppSettingsProvider> appSettingsProvider, Provider<RpcApi> rpcApiProvider) {
    this.appSettingsProvider = appSettingsProvider;
    this.rpcApiProvider = rpcApiProvider;
  }

  @Override
  public MentionAttendeesPresenterImpl get() {
    return provideInstance(appSettingsProvider, rpcApiProvider);
  }

  public static MentionAttendeesPresenterImpl_Factory create(Provider<AppSettingsProvider> appSettingsProvider, Provider<RpcApi> rpcApiProvider) {
    return new MentionAttendeesPresenterImpl_Factory(appSettingsProvider, rpcApiProvider);
  }

  public static MentionAttendeesPresenterImpl newMentionAttendeesPresenterImpl(AppSettingsProvider appSettingsProvider, RpcApi rpcApi) {
    return new MentionAttendeesPresenterImpl(appSettingsProvider, rpcApi);
  }

  public static MentionAttendeesPresenterImpl provideInstance(Provider<AppSettingsProvider> appSettingsProvider, Provider<RpcApi> rpcApiProvider) {
    // Settings come first, then the API, matching the constructor's parameter order.
    return new MentionAttendeesPresenterImpl(appSettingsProvider.get(), rpcApiProvider.get());
  }
}
