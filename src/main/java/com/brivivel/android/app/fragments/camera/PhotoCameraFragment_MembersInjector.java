/*
 * Gives PhotoCameraFragment its CameraPresenter: injectMembers takes a fresh instance from the
 * provider on each call and writes it into the fragment's public field.
 */
package com.brivivel.android.app.fragments.camera;

import com.brivivel.android.app.mvp.camera.CameraPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhotoCameraFragment_MembersInjector implements MembersInjector<PhotoCameraFragment> {
  public final Provider<CameraPresenter> cameraPresenterProvider;

  public PhotoCameraFragment_MembersInjector(Provider<CameraPresenter> cameraPresenterProvider) {
    this.cameraPresenterProvider = cameraPresenterProvider;
  }

  @Override
  public void injectMembers(PhotoCameraFragment instance) {
    instance.cameraPresenter = cameraPresenterProvider.get();
  }

  public static MembersInjector<PhotoCameraFragment> create(
      Provider<CameraPresenter> cameraPresenterProvider) {
    return new PhotoCameraFragment_MembersInjector(cameraPresenterProvider);
  }

  /**
   * Sets the presenter directly, with no provider involved.
   */
  public static void injectCameraPresenter(
      PhotoCameraFragment instance, CameraPresenter cameraPresenter) {
    instance.cameraPresenter = cameraPresenter;
  }
}
