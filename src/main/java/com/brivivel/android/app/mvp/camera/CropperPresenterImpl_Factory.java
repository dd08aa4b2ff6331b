package com.brivivel.android.app.mvp.camera;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies CropperPresenterImpl instances from a Context provider, building a new presenter on
 * every get(). create wraps the provider in a factory; newCropperPresenterImpl takes a Context
 * that has already been resolved.
 */
public final class CropperPresenterImpl_Factory implements Factory<CropperPresenterImpl> {
  public final Provider<Context> contextProvider;

  public CropperPresenterImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CropperPresenterImpl get() {
    return provideInstance(contextProvider);
  }

  public static CropperPresenterImpl_Factory create(Provider<Context> contextProvider) {
    return new CropperPresenterImpl_Factory(contextProvider);
  }

  public static CropperPresenterImpl newCropperPresenterImpl(Context context) {
    return new CropperPresenterImpl(context);
  }

  public static CropperPresenterImpl provideInstance(Provider<Context> contextProvider) {
    // The Context is resolved once per presenter and used for format checks and photo saving.
    return new CropperPresenterImpl(contextProvider.get());
  }
}
