/*
 * Runs the camera screen by owning a library camera controller, acting as that controller's
 * CameraView callback, and relaying its state to the attached view. subscribeToView creates the
 * controller, startCameraPreview and stopCameraPreview resume and pause it and add or remove the
 * accelerometer listener, and detachView destroys it. An atomic busy flag lets only one capture,
 * camera switch or flash change run at a time. The flag is cleared when the controller reports a
 * preview update or a taken photo, or when the preview stops. Flash, camera face and grid state
 * are kept in CameraConfigurationHelper.
 */
package com.brivivel.android.app.mvp.camera;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.media.MediaActionSound;
import android.net.Uri;

import com.brivivel.android.app.mvp.BasePresenter;
import com.brivivel.android.app.utils.PhotoUtils;
import com.github.florent37.camerafragment.internal.controller.CameraController;
import com.github.florent37.camerafragment.internal.utils.Size;
import com.github.florent37.camerafragment.listeners.CameraFragmentResultListener;

import com.github.florent37.camerafragment.internal.controller.view.CameraView;

import java.io.File;
import java.util.concurrent.atomic.AtomicBoolean;

import rx.subscriptions.CompositeSubscription;
import app.mvp.camera.actions.GuideGridEnabledAction;

public class CameraPresenterImpl extends BasePresenter<CameraPresenter.View> implements CameraPresenter, CameraView {

    public final Context applicationContext;
    public final SensorManager sensorManager;
    public final CameraConfigurationHelper cameraConfigurationHelper;

    /**
     * True while an operation is waiting on the controller; it is reset by onPhotoTaken,
     * updateCameraPreview, stopCameraPreview and by enableFlash itself.
     */
    public AtomicBoolean cameraStateUpdate;
    public CameraController cameraController;
    public CompositeSubscription innerSubscription;

    public CameraPresenterImpl(Context context) {
        this.applicationContext = context;
        this.sensorManager = (SensorManager) applicationContext.getSystemService(Context.SENSOR_SERVICE);
        this.cameraConfigurationHelper = new CameraConfigurationHelper(applicationContext);

        this.cameraStateUpdate = new AtomicBoolean();
    }

    @Override
    public void detachView() {
        super.detachView();

        // Uses cameraController, so subscribeToView must have created it before the view detaches.
        cameraController.onDestroy();
    }

    @Override
    public void subscribeToView(CameraPresenter.View view, CompositeSubscription subscription) {
        initCameraController();
    }

    @Override
    public void releaseCameraPreview() {
        //no operations
    }

    @Override
    public void takePhoto() {
        // compareAndSet drops repeated taps while a capture is pending; onPhotoTaken releases the
        // flag.
        if (cameraStateUpdate.compareAndSet(false, true)) {
            cameraController.takePhoto(null,
                    PhotoUtils.getDefaultPhotoDirectory().getAbsolutePath(),
                    PhotoUtils.createDefaultPhotoName());
        }
    }

    @Override
    public void showGuideGrid(boolean enabled) {
        // Only a real change persists the flag and notifies the view, so repeating the same value
        // costs nothing.
        if (cameraConfigurationHelper.isGuideGridEnabled() != enabled) {
            cameraConfigurationHelper.setGuideGridEnabled(enabled);

            withView(new GuideGridEnabledAction(enabled));
        }
    }

    @Override
    public void switchCamera() {
        if (cameraStateUpdate.compareAndSet(false, true)) {
            // The helper toggles first, so getCameraFace hands the new face to the controller; the
            // flag is released when updateCameraPreview fires.
            cameraConfigurationHelper.switchCamera();

            cameraController.switchCamera(cameraConfigurationHelper.getCameraFace());
        }
    }

    @Override
    public void onPhotoTaken(byte[] bytes, CameraFragmentResultListener callback) {
        // Plays the shutter sound, passes the output file's path to PhotoUtils.scanFile, then
        // sends the view a file URI for the same file before freeing the busy flag.
        MediaActionSound sound = new MediaActionSound();
        sound.play(MediaActionSound.SHUTTER_CLICK);

        File file = cameraController.getOutputFile();
        PhotoUtils.scanFile(applicationContext, file.getAbsolutePath());
        withView(v -> v.onPhotoCaptured(Uri.fromFile(cameraController.getOutputFile())));

        cameraStateUpdate.set(false);
    }

    public void onVideoRecordStart(int width, int height) {
        //no operations
    }

    @Override
    public void onVideoRecordStop(CameraFragmentResultListener callback) {
        //no operations
    }

    @Override
    public void updateCameraPreview(Size size, android.view.View cameraPreview) {
        // Width over height, e.g. 1920 by 1080 gives about 1.78.
        double aspectRatio = (double) size.getWidth() / (double) size.getHeight();

        withView(v -> {
            v.onCameraViewUpdated(cameraPreview, aspectRatio, isFrontCameraEnabled());
            v.onFlashStateUpdated(getFlashState());
        });

        // A preview update completes a pending camera switch, so the flag is freed here.
        cameraStateUpdate.set(false);
    }

    @Override
    public void updateUiForMediaAction(int mediaActionState) {
        //no operations
    }

    @Override
    public void updateCameraSwitcher(int numberOfCameras) {
        //no operations
    }

    @Override
    public void startCameraPreview() {
        // The controller resumes before the listener is registered and the view refreshed, so the
        // front-camera check reads a live controller.
        cameraController.onResume();

        sensorManager.registerListener(cameraConfigurationHelper,
                sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
                SensorManager.SENSOR_DELAY_NORMAL);

        withView(v -> {
            v.onGuideGridEnabled(cameraConfigurationHelper.isGuideGridEnabled());
            v.onFrontCamera(isFrontCameraExists());
            v.onFlashStateUpdated(getFlashState());
        });
    }

    @Override
    public void stopCameraPreview() {
        // Relies on initCameraController having created innerSubscription.
        innerSubscription.clear();
        cameraController.onPause();
        sensorManager.unregisterListener(cameraConfigurationHelper);

        // Resets the flag in case a pending callback will not arrive after pausing, which would
        // otherwise block later actions.
        cameraStateUpdate.set(false);
    }

    @Override
    public void enableFlash(boolean enabled) {
        if (cameraStateUpdate.compareAndSet(false, true)) {
            CameraFlashState flashState = getFlashState();

            // Acts only when the request differs from the current state: disable while IN_USE, or
            // enable while AVAILABLE. UNAVAILABLE ignores both, e.g. enabling while IN_USE changes
            // nothing.
            if (flashState == CameraFlashState.IN_USE && !enabled ||
                    flashState == CameraFlashState.AVAILABLE && enabled) {
                cameraConfigurationHelper.switchFlash();

                cameraController.setFlashMode(cameraConfigurationHelper.getFlashMode());

                withView(v -> v.onFlashStateUpdated(getFlashState()));
            }

            // The flash change completes within this call, so the flag is released here rather
            // than in a callback.
            cameraStateUpdate.set(false);
        }
    }

    public void initCameraController() {
        innerSubscription = new CompositeSubscription();

        createCameraController();
    }

    private void createCameraController() {
        // Passes this presenter as the CameraView and the helper's shared configuration, so sensor
        // updates from the helper reach the controller.
        cameraController = new com.github.florent37.camerafragment.internal.controller.impl.Camera1Controller(applicationContext, this,
                cameraConfigurationHelper.getConfigurationProvider());
        cameraController.onCreate(null);
        cameraController.setFlashMode(cameraConfigurationHelper.getFlashMode());
        // Only when a second camera exists and the saved face is 6 is the controller told to
        // switch to the saved face.
        if (isFrontCameraEnabled()) {
            cameraController.switchCamera(cameraConfigurationHelper.getCameraFace());
        }
    }

    private boolean isFrontCameraExists() {
        // Any device with more than one camera counts as having a front camera.
        return cameraController.getNumberOfCameras() > 1;
    }

    private boolean isFrontCameraEnabled() {
        return isFrontCameraExists() && cameraConfigurationHelper.isFronCameraEnabled();
    }

    private CameraPresenter.CameraFlashState getFlashState() {
        // A front camera in use gives UNAVAILABLE regardless of the saved flash mode; otherwise
        // mode 1 gives IN_USE and any other mode gives AVAILABLE.
        return isFrontCameraEnabled() ? CameraPresenter.CameraFlashState.UNAVAILABLE
                : cameraConfigurationHelper.isFlashEnabled() ? CameraFlashState.IN_USE
                : CameraFlashState.AVAILABLE;
    }

}
