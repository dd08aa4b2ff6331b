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

import d.h.c.a.a.a.b.a_2;

import java.io.File;
import java.util.concurrent.atomic.AtomicBoolean;

import rx.subscriptions.CompositeSubscription;

public class CameraPresenterImpl extends BasePresenter<CameraPresenter.View> implements CameraPresenter, a_2 {

    public final Context applicationContext;
    public final SensorManager sensorManager;
    public final CameraConfigurationHelper cameraConfigurationHelper;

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

        cameraController.c();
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
        if (cameraStateUpdate.compareAndSet(false, true)) {
            cameraController.a(null,
                    PhotoUtils.getDefaultPhotoDirectory().getAbsolutePath(),
                    PhotoUtils.createDefaultPhotoName());
        }
    }

    @Override
    public void showGuideGrid(boolean enabled) {
        if (cameraConfigurationHelper.isGuideGridEnabled() != enabled) {
            cameraConfigurationHelper.setGuideGridEnabled(enabled);

            withView(new GuideGridEnabledAction(enabled));
        }
    }

    @Override
    public void switchCamera() {
        if (cameraStateUpdate.compareAndSet(false, true)) {
            cameraConfigurationHelper.switchCamera();

            cameraController.a(cameraConfigurationHelper.getCameraFace());
        }
    }

    @Override
    public void onPhotoTaken(byte[] bytes, CameraFragmentResultListener callback) {
        MediaActionSound sound = new MediaActionSound();
        sound.play(MediaActionSound.SHUTTER_CLICK);

        File file = cameraController.d();
        PhotoUtils.scanFile(applicationContext, file.getAbsolutePath());
        withView(v -> v.onPhotoCaptured(Uri.fromFile(cameraController.d())));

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
        double aspectRatio = (double) size.a() / (double) size.b();

        withView(v -> {
            v.onCameraViewUpdated(cameraPreview, aspectRatio, isFrontCameraEnabled());
            v.onFlashStateUpdated(getFlashState());
        });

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
        cameraController.a();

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
        innerSubscription.a();
        cameraController.b();
        sensorManager.unregisterListener(cameraConfigurationHelper);

        cameraStateUpdate.set(false);
    }

    @Override
    public void enableFlash(boolean enabled) {
        if (cameraStateUpdate.compareAndSet(false, true)) {
            CameraFlashState flashState = getFlashState();

            if (flashState == CameraFlashState.IN_USE && !enabled ||
                    flashState == CameraFlashState.AVAILABLE && enabled) {
                cameraConfigurationHelper.switchFlash();

                cameraController.b(cameraConfigurationHelper.getFlashMode());

                withView(v -> v.onFlashStateUpdated(getFlashState()));
            }

            cameraStateUpdate.set(false);
        }
    }

    public void initCameraController() {
        innerSubscription = new CompositeSubscription();

        createCameraController();
    }

    private void createCameraController() {
        cameraController = new d.h.c.a.a.a.a.a_2(applicationContext, this,
                cameraConfigurationHelper.getConfigurationProvider());
        cameraController.onCreate(null);
        cameraController.b(cameraConfigurationHelper.getFlashMode());
        if (isFrontCameraEnabled()) {
            cameraController.a(cameraConfigurationHelper.getCameraFace());
        }
    }

    private boolean isFrontCameraExists() {
        return cameraController.e() > 1;
    }

    private boolean isFrontCameraEnabled() {
        return isFrontCameraExists() && cameraConfigurationHelper.isFronCameraEnabled();
    }

    private CameraPresenter.CameraFlashState getFlashState() {
        return isFrontCameraEnabled() ? CameraPresenter.CameraFlashState.UNAVAILABLE
                : cameraConfigurationHelper.isFlashEnabled() ? CameraFlashState.IN_USE
                : CameraFlashState.AVAILABLE;
    }

}
