/*
 * Dagger factory for AppMetadataHelper. get asks the context provider for a context and builds a
 * new helper on every call. The static methods build a helper with or without a provider.
 */
package com.brivivel.android.app.utils;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppMetadataHelper_Factory implements Factory<AppMetadataHelper> {
  public final Provider<Context> contextProvider;

  public AppMetadataHelper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppMetadataHelper get() {
    return provideInstance(contextProvider);
  }

  public static AppMetadataHelper provideInstance(Provider<Context> contextProvider) {
    // No instance is kept, so two calls give two separate helpers.
    return new AppMetadataHelper(contextProvider.get());
  }

  public static AppMetadataHelper_Factory create(Provider<Context> contextProvider) {
    return new AppMetadataHelper_Factory(contextProvider);
  }

  public static AppMetadataHelper newAppMetadataHelper(Context context) {
    return new AppMetadataHelper(context);
  }
}
