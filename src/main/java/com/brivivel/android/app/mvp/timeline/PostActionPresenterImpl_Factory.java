/*
 * Dagger Factory that builds PostActionPresenterImpl from four providers, one per constructor
 * argument. get delegates to provideInstance, which takes one value from each provider at call
 * time and calls the constructor. create only wraps the providers in a new factory.
 * newPostActionPresenterImpl builds from values already in hand.
 */
package com.brivivel.android.app.mvp.timeline;

import android.content.Context;

import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.utils.AppMetadataHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostActionPresenterImpl_Factory implements Factory<PostActionPresenterImpl> {
  /**
   * The providers themselves are kept, not their values, so nothing is resolved until get runs.
   */
  public final Provider<Context> contextProvider;

  public final Provider<RpcApi> rpcApiProvider;

  public final Provider<AppMetadataHelper> metadataHelperProvider;

  public final Provider<BriefcaseHelper> briefcaseHelperProvider;

  public PostActionPresenterImpl_Factory(
      Provider<Context> contextProvider,
      Provider<RpcApi> rpcApiProvider,
      Provider<AppMetadataHelper> metadataHelperProvider,
      Provider<BriefcaseHelper> briefcaseHelperProvider) {
    this.contextProvider = contextProvider;
    this.rpcApiProvider = rpcApiProvider;
    this.metadataHelperProvider = metadataHelperProvider;
    this.briefcaseHelperProvider = briefcaseHelperProvider;
  }

  @Override
  public PostActionPresenterImpl get() {
    // Every call builds a new presenter; this class caches no instance.
    return provideInstance(
        contextProvider, rpcApiProvider, metadataHelperProvider, briefcaseHelperProvider);
  }

  public static PostActionPresenterImpl provideInstance(
      Provider<Context> contextProvider,
      Provider<RpcApi> rpcApiProvider,
      Provider<AppMetadataHelper> metadataHelperProvider,
      Provider<BriefcaseHelper> briefcaseHelperProvider) {
    // Provider values are fetched in constructor order: context, rpcApi, metadataHelper,
    // briefcaseHelper.
    return new PostActionPresenterImpl(
        contextProvider.get(),
        rpcApiProvider.get(),
        metadataHelperProvider.get(),
        briefcaseHelperProvider.get());
  }

  /**
   * Stores the providers only; no value is fetched here.
   */
  public static PostActionPresenterImpl_Factory create(
      Provider<Context> contextProvider,
      Provider<RpcApi> rpcApiProvider,
      Provider<AppMetadataHelper> metadataHelperProvider,
      Provider<BriefcaseHelper> briefcaseHelperProvider) {
    return new PostActionPresenterImpl_Factory(
        contextProvider, rpcApiProvider, metadataHelperProvider, briefcaseHelperProvider);
  }

  /** Proxies {@link PostActionPresenterImpl#PostActionPresenterImpl(Context, RpcApi, AppMetadataHelper, BriefcaseHelper)}. */
  public static PostActionPresenterImpl newPostActionPresenterImpl(
      Context context,
      RpcApi rpcApi,
      AppMetadataHelper metadataHelper,
      BriefcaseHelper briefcaseHelper) {
    return new PostActionPresenterImpl(context, rpcApi, metadataHelper, briefcaseHelper);
  }
}
