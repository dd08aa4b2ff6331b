// Stand-in for florent37's camerafragment library (com.github.florent37:camerafragment, jitpack only), written from the app's callers.
package com.github.florent37.camerafragment.listeners;

/**
 * Result callback handed through the controller to {@code CameraView.onPhotoTaken} / {@code onVideoRecordStop}.
 */
public interface CameraFragmentResultListener {

    void onVideoRecorded(String filePath);

    void onPhotoTaken(byte[] bytes, String filePath);
}
