// Stand-in for florent37's camerafragment library (com.github.florent37:camerafragment, jitpack only), written from the app's callers.
package com.github.florent37.camerafragment.internal.controller.view;

import android.view.View;

import com.github.florent37.camerafragment.internal.utils.Size;
import com.github.florent37.camerafragment.listeners.CameraFragmentResultListener;

/**
 * The screen side of a camera controller; the controller calls it back on the main thread.
 */
public interface CameraView {

    void updateCameraPreview(Size size, View cameraPreview);

    void updateUiForMediaAction(int mediaAction);

    void updateCameraSwitcher(int numberOfCameras);

    void onPhotoTaken(byte[] bytes, CameraFragmentResultListener callback);

    void onVideoRecordStart(int width, int height);

    void onVideoRecordStop(CameraFragmentResultListener callback);

    void releaseCameraPreview();
}
