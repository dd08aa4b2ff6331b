/*
 * Dagger Factory for ImageStreamerFactory; get asks both providers again on each call and builds a
 * new instance, so nothing is cached here. The static create wraps the providers, and
 * provideInstance lets other code build an instance without holding a factory.
 */
package com.brivivel.android.app.utils.images;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ImageStreamerFactory_Factory implements Factory<ImageStreamerFactory> {
  public final Provider<Context> contextProvider;
  public final Provider<OkHttpClient> okHttpClientProvider;

  public ImageStreamerFactory_Factory(Provider<Context> contextProvider, Provider<OkHttpClient> okHttpClientProvider) {
    this.contextProvider = contextProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public ImageStreamerFactory get() {
    return provideInstance(contextProvider, okHttpClientProvider);
  }

  public static ImageStreamerFactory provideInstance(Provider<Context> contextProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new ImageStreamerFactory(contextProvider.get(), okHttpClientProvider.get());
  }

  public static ImageStreamerFactory_Factory create(Provider<Context> contextProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new ImageStreamerFactory_Factory(contextProvider, okHttpClientProvider);
  }
}
