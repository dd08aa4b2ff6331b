/*
 * Builds the presenters for the two photo fragments and writes them into the fragments' fields.
 * The builder must receive a SystemModule before build(). Each inject call then creates a new
 * CameraPresenterImpl or CropperPresenterImpl from the app context that module supplies, so no
 * presenter is cached or shared between fragments.
 */
package com.brivivel.android.app.dagger.components;

import com.brivivel.android.app.dagger.SystemModule;
import com.brivivel.android.app.dagger.SystemModule_ProvideAppContextFactory;
import com.brivivel.android.app.fragments.camera.CropPhotoFragment;
import com.brivivel.android.app.fragments.camera.PhotoCameraFragment;
import com.brivivel.android.app.mvp.camera.CameraPresenterImpl;
import com.brivivel.android.app.mvp.camera.CropperPresenterImpl;

import dagger.internal.Preconditions;

public final class DaggerPhotoComponent implements PhotoComponent {
  /**
   * Set once from the builder in initialize and read each time a presenter is created.
   */
  public SystemModule systemModule;

  public DaggerPhotoComponent(Builder builder) {  
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  private void initialize(final Builder builder) {  
    this.systemModule = builder.systemModule;
  }

  private CameraPresenterImpl getCameraPresenterImpl() {  
    return new CameraPresenterImpl(SystemModule_ProvideAppContextFactory.proxyProvideAppContext(systemModule));
  }

  /**
   * Assigns cropperPresenter directly from another package, so the field must stay public, and
   * calling inject again replaces the earlier presenter with a new one.
   */
  private CropPhotoFragment injectCropPhotoFragment(CropPhotoFragment instance) {  
    instance.cropperPresenter = getCropperPresenterImpl();
    return instance;
  }

  private CropperPresenterImpl getCropperPresenterImpl() {  
    return new CropperPresenterImpl(SystemModule_ProvideAppContextFactory.proxyProvideAppContext(systemModule));
  }

  private PhotoCameraFragment injectPhotoCameraFragment(PhotoCameraFragment instance) {  
    instance.cameraPresenter = getCameraPresenterImpl();
    return instance;
  }

  @Override
  public void inject(PhotoCameraFragment fragment) {  
    injectPhotoCameraFragment(fragment);
  }

  @Override
  public void inject(CropPhotoFragment fragment) {  
    injectCropPhotoFragment(fragment);
  }

  public static final class Builder {
    public SystemModule systemModule;
    
    public Builder() {  
    }
    
    /**
     * Fails through checkBuilderRequirement when systemModule was never set, before any presenter
     * could be built without a context source.
     */
    public PhotoComponent build() {  
      Preconditions.checkBuilderRequirement(systemModule, SystemModule.class);
      return new DaggerPhotoComponent(this);
    }
    
    /**
     * Rejects null at once with a NullPointerException, so passing null fails at this call rather
     * than at build().
     */
    public Builder systemModule(SystemModule systemModule) {  
      if (systemModule == null) {
        throw new NullPointerException();
      }
      this.systemModule = systemModule;
      return this;
    }
  }
}
