// Stand-in for florent37's camerafragment library (com.github.florent37:camerafragment, jitpack only), written from the app's callers.
package com.github.florent37.camerafragment.configuration;

public interface ConfigurationProvider {

    int getMediaAction();

    int getMediaQuality();

    void setMediaQuality(int mediaQuality);

    int getFlashMode();

    void setFlashMode(int flashMode);

    int getCameraFace();

    void setCameraFace(int cameraFace);

    int getSensorPosition();

    void setSensorPosition(int sensorPosition);

    int getDegrees();

    void setDegrees(int degrees);

    int getDeviceDefaultOrientation();

    void setDeviceDefaultOrientation(int deviceDefaultOrientation);
}
