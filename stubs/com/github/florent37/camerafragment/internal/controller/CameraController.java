// Stand-in for florent37's camerafragment library (com.github.florent37:camerafragment, jitpack only), written from the app's callers.
package com.github.florent37.camerafragment.internal.controller;

import android.os.Bundle;

import com.github.florent37.camerafragment.listeners.CameraFragmentResultListener;

import java.io.File;

public interface CameraController {

    void onCreate(Bundle savedInstanceState);

    /** Opens the camera; the preview comes back through {@code CameraView.updateCameraPreview}. */
    void onResume();

    void onPause();

    void onDestroy();

    /** Saves a photo as {@code directoryPath/fileName.jpeg}, then calls {@code CameraView.onPhotoTaken}. */
    void takePhoto(CameraFragmentResultListener callback, String directoryPath, String fileName);

    void switchCamera(int cameraFace);

    void setFlashMode(int flashMode);

    int getNumberOfCameras();

    File getOutputFile();
}
