/*
 * Supplies CameraPresenterImpl instances from a Context provider, building a new presenter on
 * every get(). create wraps the provider in a factory; newCameraPresenterImpl takes a Context that
 * has already been resolved.
 */
package com.brivivel.android.app.mvp.camera;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CameraPresenterImpl_Factory implements Factory<CameraPresenterImpl> {
  public final Provider<Context> contextProvider;

  public CameraPresenterImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CameraPresenterImpl get() {
    return provideInstance(contextProvider);
  }

  public static CameraPresenterImpl_Factory create(Provider<Context> contextProvider) {
    return new CameraPresenterImpl_Factory(contextProvider);
  }

  public static CameraPresenterImpl newCameraPresenterImpl(Context context) {
    return new CameraPresenterImpl(context);
  }

  public static CameraPresenterImpl provideInstance(Provider<Context> contextProvider) {
    // The Context is resolved once per presenter and drives its sensor service and saved
    // preferences.
    return new CameraPresenterImpl(contextProvider.get());
  }
}
