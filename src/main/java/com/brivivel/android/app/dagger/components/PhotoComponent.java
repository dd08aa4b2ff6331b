/*
 * Injection entry points for the two photo screens, one overload per screen type.
 */
package com.brivivel.android.app.dagger.components;

import com.brivivel.android.app.fragments.camera.CropPhotoFragment;
import com.brivivel.android.app.fragments.camera.PhotoCameraFragment;

/** The camera and cropper screens' dependencies. */
public interface PhotoComponent {

    /**
     * Picked by static type; only PhotoCameraFragment and its subclasses reach this overload.
     */
    void inject(PhotoCameraFragment fragment);

    /**
     * The cropper's overload; a screen that is neither type cannot be injected through this
     * interface.
     */
    void inject(CropPhotoFragment fragment);
}
