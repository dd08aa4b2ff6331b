/*
 * Gives a CropPhotoFragment its CropperPresenter from a Dagger Provider. injectMembers calls get
 * on the provider each time and writes the value into the fragment's public field. Whether that is
 * a new or a shared instance depends on the provider. injectCropperPresenter sets a given
 * presenter directly.
 */
package com.brivivel.android.app.fragments.camera;

import com.brivivel.android.app.mvp.camera.CropperPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CropPhotoFragment_MembersInjector implements MembersInjector<CropPhotoFragment> {
  public final Provider<CropperPresenter> cropperPresenterProvider;

  public CropPhotoFragment_MembersInjector(Provider<CropperPresenter> cropperPresenterProvider) {
    this.cropperPresenterProvider = cropperPresenterProvider;
  }

  public static MembersInjector<CropPhotoFragment> create(Provider<CropperPresenter> cropperPresenterProvider) {
    return new CropPhotoFragment_MembersInjector(cropperPresenterProvider);
  }

  @Override
  public void injectMembers(CropPhotoFragment instance) {
    instance.cropperPresenter = cropperPresenterProvider.get();
  }

  public static void injectCropperPresenter(CropPhotoFragment instance, CropperPresenter cropperPresenter) {
    instance.cropperPresenter = cropperPresenter;
  }
}
