/*
 * Keeps the camera library's configuration in step with saved user preferences and with how the
 * device is tilted. On construction it reads the flash, camera-face and grid flags from default
 * SharedPreferences into a ConfigurationProviderImpl and a field. Each setter writes the new value
 * to the provider and persists a boolean, and the switch methods toggle between two codes. Once
 * registered as a SensorEventListener, it updates the provider's sensor position and rotation
 * degrees from accelerometer readings. The provider object is the shared state handed to whatever
 * camera controller uses it.
 */
package com.brivivel.android.app.mvp.camera;

import android.content.Context;
import android.content.SharedPreferences;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.preference.PreferenceManager;

import com.github.florent37.camerafragment.configuration.ConfigurationProvider;
import com.github.florent37.camerafragment.configuration.ConfigurationProviderImpl;

public class CameraConfigurationHelper implements SensorEventListener {

    /**
     * These keys hold booleans only: the flash key stores whether the mode equals 1 and the front
     * key whether the face equals 6, so any other code is saved as false.
     */
    public static final String CAMERA_PREF_FLASH_ENABLED = "com.brivivel.android.app.camera_flash";
    public static final String CAMERA_PREF_GRID_ENABLED = "com.brivivel.android.app.camera_grid";
    public static final String CAMERA_PREF_USE_FRONT = "com.brivivel.android.app.camera_front";

    public final SharedPreferences sharedPreferences;
    public final ConfigurationProviderImpl configurationProvider;

    /**
     * The grid flag lives only here and in preferences; it is not part of the library
     * configuration.
     */
    public boolean guideGridEnabled;

    public CameraConfigurationHelper(Context context) {
        this.sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        this.configurationProvider = new ConfigurationProviderImpl();

        // Fixed settings; the default orientation 273 set here is what onSensorChanged compares
        // against when choosing degrees.
        configurationProvider.setMediaAction(101);
        configurationProvider.setMediaQuality(14);
        configurationProvider.setDeviceDefaultOrientation(273);
        // Codes are restored from the saved booleans, e.g. a missing flash key gives false and
        // therefore mode 2.
        configurationProvider.setFlashMode(getFlashModePreference());
        configurationProvider.setCameraFace(getCameraPreference());
        guideGridEnabled = getGridPreference();
    }



    public int getCameraFace() {
        return configurationProvider.getCameraFace();
    }

    public ConfigurationProvider getConfigurationProvider() {
        return configurationProvider;
    }

    public int getFlashMode() {
        return configurationProvider.getFlashMode();
    }

    public boolean isFlashEnabled() {
        return configurationProvider.getFlashMode() == 1;
    }

    public boolean isFronCameraEnabled() {
        return configurationProvider.getCameraFace() == 6;
    }

    public boolean isGuideGridEnabled() {
        return guideGridEnabled;
    }

    @Override
    public synchronized void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() != Sensor.TYPE_ACCELEROMETER) {
            return;
        }
        // If x lies inside (-4, 4), the sign of y picks the result. Example: x=0.5, y=9.8 sets
        // position 90 and degrees 0, because the default orientation is still 273. If y is exactly
        // 0, nothing changes.
        if (event.values[0] < 4 && event.values[0] > -4) {
            if (event.values[1] > 0) {
                configurationProvider.setSensorPosition(90);
                configurationProvider.setDegrees(
                        configurationProvider.getDeviceDefaultOrientation() != 273 ? 90 : 0);
            } else if (event.values[1] < 0) {
                configurationProvider.setSensorPosition(270);
                configurationProvider.setDegrees(
                        configurationProvider.getDeviceDefaultOrientation() != 273 ? 270 : 180);
            }
        } else if (event.values[1] < 4 && event.values[1] > -4) {
            if (event.values[0] > 0) {
                configurationProvider.setSensorPosition(0);
                configurationProvider.setDegrees(
                        configurationProvider.getDeviceDefaultOrientation() == 273 ? 90 : 180);
            } else if (event.values[0] < 0) {
                configurationProvider.setSensorPosition(180);
                configurationProvider.setDegrees(
                        configurationProvider.getDeviceDefaultOrientation() == 273 ? 270 : 0);
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    /**
     * Updates the live configuration first, then persists; apply() writes asynchronously, so a
     * read straight after still sees the in-memory value.
     */
    public void setCameraFace(int cameraFace) {
        configurationProvider.setCameraFace(cameraFace);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        if (cameraFace == 6) {
            editor.putBoolean(CAMERA_PREF_USE_FRONT, true);
        } else {
            editor.putBoolean(CAMERA_PREF_USE_FRONT, false);
        }

        editor.apply();
    }

    public void setFlashMode(int flashMode) {
        configurationProvider.setFlashMode(flashMode);

        SharedPreferences.Editor editor = sharedPreferences.edit();
        if (flashMode == 1) {
            editor.putBoolean(CAMERA_PREF_FLASH_ENABLED, true);
        } else {
            editor.putBoolean(CAMERA_PREF_FLASH_ENABLED, false);
        }

        editor.apply();
    }

    public void setGuideGridEnabled(boolean guideGridEnabled) {
        this.guideGridEnabled = guideGridEnabled;
        sharedPreferences.edit().putBoolean(CAMERA_PREF_GRID_ENABLED, guideGridEnabled).apply();
    }

    /**
     * Toggles between 6 and 7; any current code other than 6 becomes 6. It persists through
     * setCameraFace.
     */
    public void switchCamera() {
        if (configurationProvider.getCameraFace() == 6) {
            setCameraFace(7);
        } else {
            setCameraFace(6);
        }
    }

    /**
     * Toggles between 1 and 2; any current code other than 1 becomes 1.
     */
    public void switchFlash() {
        if (configurationProvider.getFlashMode() == 1) {
            setFlashMode(2);
        } else {
            setFlashMode(1);
        }
    }

    /**
     * A missing key reads as false, which maps to 7.
     */
    private int getCameraPreference() {
        boolean useFrontCamera = sharedPreferences.getBoolean(CAMERA_PREF_USE_FRONT, false);

        return useFrontCamera ? 6 : 7;
    }

    private int getFlashModePreference() {
        boolean flashEnabled = sharedPreferences.getBoolean(CAMERA_PREF_FLASH_ENABLED, false);

        return flashEnabled ? 1 : 2;
    }

    private boolean getGridPreference() {
        return sharedPreferences.getBoolean(CAMERA_PREF_GRID_ENABLED, false);
    }

}
