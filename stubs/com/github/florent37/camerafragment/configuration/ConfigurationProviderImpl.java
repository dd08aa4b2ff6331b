// Stand-in for florent37's camerafragment library (com.github.florent37:camerafragment, jitpack only), written from the app's callers.
package com.github.florent37.camerafragment.configuration;

/**
 * Plain holder of the camera settings, with the library's defaults.
 */
public class ConfigurationProviderImpl implements ConfigurationProvider {

    protected int mediaAction = Configuration.MEDIA_ACTION_UNSPECIFIED;
    protected int mediaQuality = Configuration.MEDIA_QUALITY_MEDIUM;
    protected int flashMode = Configuration.FLASH_MODE_AUTO;
    protected int cameraFace = Configuration.CAMERA_FACE_REAR;
    protected int sensorPosition = Configuration.SENSOR_POSITION_UNSPECIFIED;
    protected int deviceDefaultOrientation = Configuration.ORIENTATION_PORTRAIT;
    private int degrees = -1;

    @Override
    public int getMediaAction() {
        return mediaAction;
    }

    public void setMediaAction(int mediaAction) {
        this.mediaAction = mediaAction;
    }

    @Override
    public int getMediaQuality() {
        return mediaQuality;
    }

    @Override
    public void setMediaQuality(int mediaQuality) {
        this.mediaQuality = mediaQuality;
    }

    @Override
    public int getFlashMode() {
        return flashMode;
    }

    @Override
    public void setFlashMode(int flashMode) {
        this.flashMode = flashMode;
    }

    @Override
    public int getCameraFace() {
        return cameraFace;
    }

    @Override
    public void setCameraFace(int cameraFace) {
        this.cameraFace = cameraFace;
    }

    @Override
    public int getSensorPosition() {
        return sensorPosition;
    }

    @Override
    public void setSensorPosition(int sensorPosition) {
        this.sensorPosition = sensorPosition;
    }

    @Override
    public int getDegrees() {
        return degrees;
    }

    @Override
    public void setDegrees(int degrees) {
        this.degrees = degrees;
    }

    @Override
    public int getDeviceDefaultOrientation() {
        return deviceDefaultOrientation;
    }

    @Override
    public void setDeviceDefaultOrientation(int deviceDefaultOrientation) {
        this.deviceDefaultOrientation = deviceDefaultOrientation;
    }
}
