/*
 * Defines the contract between the camera screen and its presenter: view callbacks for a captured
 * photo URI, flash state, the preview view with its aspect ratio and facing, the grid flag and
 * whether a front camera exists, plus commands for the preview, switching, capture, grid and
 * flash.
 */
package com.brivivel.android.app.mvp.camera;

import android.net.Uri;

import com.brivivel.android.app.mvp.Presenter;

public interface CameraPresenter extends Presenter<CameraPresenter.View> {
    enum CameraFlashState {
        AVAILABLE,
        UNAVAILABLE,
        IN_USE
    }

    interface View{
        void onPhotoCaptured(Uri photoUri);
        void onFlashStateUpdated(CameraFlashState flashEnabled);
        void onCameraViewUpdated(android.view.View cameraView, double aspectRatio, boolean front);
        void onGuideGridEnabled(boolean enabled);
        void onFrontCamera(boolean hasIt);
    }

    void startCameraPreview();
    void stopCameraPreview();
    void switchCamera();
    void takePhoto();
    void showGuideGrid(boolean enabled);
    void enableFlash(boolean enabled);
}
