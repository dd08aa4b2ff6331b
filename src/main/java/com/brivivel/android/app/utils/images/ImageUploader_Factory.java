/*
 * Dagger Factory for ImageUploader: it keeps one provider per constructor argument and, on each
 * get, asks all five again and builds a new uploader. The static create takes the providers in the
 * same order as the constructor, and unlike ImageStreamerFactory_Factory it has no static
 * provideInstance.
 */
package com.brivivel.android.app.utils.images;

import com.brivivel.android.app.providers.retroapi.management.AccessManager;
import com.brivivel.android.app.rpc.RpcHeaders;
import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ImageUploader_Factory implements Factory<ImageUploader> {
  public final Provider<ImageStreamerFactory> imageStreamerFactoryProvider;
  public final Provider<OkHttpClient> okHttpClientProvider;
  public final Provider<RpcHeaders> rpcHeadersProvider;
  public final Provider<AccessManager> accessManagerProvider;
  public final Provider<ObjectMapper> mapperProvider;

  public ImageUploader_Factory(Provider<ImageStreamerFactory> imageStreamerFactoryProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<RpcHeaders> rpcHeadersProvider,
      Provider<AccessManager> accessManagerProvider, Provider<ObjectMapper> mapperProvider) {
    this.imageStreamerFactoryProvider = imageStreamerFactoryProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.rpcHeadersProvider = rpcHeadersProvider;
    this.accessManagerProvider = accessManagerProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public ImageUploader get() {
    // The provider values are passed in the order the ImageUploader constructor declares, so
    // swapping two providers of the same type here would break wiring silently.
    return new ImageUploader(imageStreamerFactoryProvider.get(), okHttpClientProvider.get(),
        rpcHeadersProvider.get(), accessManagerProvider.get(), mapperProvider.get());
  }

  public static ImageUploader_Factory create(Provider<ImageStreamerFactory> imageStreamerFactoryProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<RpcHeaders> rpcHeadersProvider,
      Provider<AccessManager> accessManagerProvider, Provider<ObjectMapper> mapperProvider) {
    return new ImageUploader_Factory(imageStreamerFactoryProvider, okHttpClientProvider, rpcHeadersProvider,
        accessManagerProvider, mapperProvider);
  }
}
