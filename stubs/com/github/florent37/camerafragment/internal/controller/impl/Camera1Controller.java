// Stand-in for florent37's camerafragment library (com.github.florent37:camerafragment, jitpack only), written from the app's callers.
package com.github.florent37.camerafragment.internal.controller.impl;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.github.florent37.camerafragment.configuration.Configuration;
import com.github.florent37.camerafragment.configuration.ConfigurationProvider;
import com.github.florent37.camerafragment.internal.controller.CameraController;
import com.github.florent37.camerafragment.internal.controller.view.CameraView;
import com.github.florent37.camerafragment.internal.utils.Size;
import com.github.florent37.camerafragment.listeners.CameraFragmentResultListener;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Camera controller without a device camera: there is one (back) camera, "opening" it hands the
 * CameraView a plain dark View as preview, and a photo is a small drawn JPEG written to the requested
 * file. As in the library, the CameraView is called back on the main thread, after the call returns.
 */
public class Camera1Controller implements CameraController {

    private static final String TAG = "Camera1Controller";

    private static final int PREVIEW_WIDTH = 720;
    private static final int PREVIEW_HEIGHT = 960;
    private static final int PHOTO_WIDTH = 480;
    private static final int PHOTO_HEIGHT = 640;
    private static final int JPEG_QUALITY = 90;

    private final Context context;
    private final CameraView cameraView;
    private final ConfigurationProvider configurationProvider;
    private final Handler uiHandler = new Handler(Looper.getMainLooper());

    private int flashMode = Configuration.FLASH_MODE_AUTO;
    private boolean opened;
    private File outputFile;

    public Camera1Controller(Context context, CameraView cameraView, ConfigurationProvider configurationProvider) {
        this.context = context;
        this.cameraView = cameraView;
        this.configurationProvider = configurationProvider;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        flashMode = configurationProvider.getFlashMode();
    }

    /**
     * No device camera is opened, unlike the library's controller, which opens one through the
     * Android Camera API. "Opening" only posts a plain dark View to the CameraView as the preview.
     */
    @Override
    public void onResume() {
        opened = true;
        uiHandler.post(this::onCameraOpened);
    }

    @Override
    public void onPause() {
        opened = false;
        cameraView.releaseCameraPreview();
    }

    @Override
    public void onDestroy() {
        opened = false;
        uiHandler.removeCallbacksAndMessages(null);
    }

    /**
     * The photo is a drawn 480x640 gradient with a circle, not a camera capture. If writing the
     * file fails, the error is only logged and the CameraView is never called back.
     */
    @Override
    public void takePhoto(CameraFragmentResultListener callback, String directoryPath, String fileName) {
        File file = getOutputMediaFile(directoryPath, fileName);
        outputFile = file;
        new Thread(() -> {
            try {
                byte[] bytes = drawPhoto();
                writeFile(file, bytes);
                uiHandler.post(() -> cameraView.onPhotoTaken(bytes, callback));
            } catch (IOException e) {
                Log.e(TAG, "Can't save photo to " + file, e);
            }
        }, TAG).start();
    }

    /**
     * The cameraFace argument is ignored, so the chosen face is neither applied nor stored.
     */
    @Override
    public void switchCamera(int cameraFace) {
        // Only the back camera exists: the preview is reopened on it.
        if (opened) {
            cameraView.releaseCameraPreview();
            uiHandler.post(this::onCameraOpened);
        }
    }

    /**
     * The mode is only stored here and changes nothing, because there is no camera hardware to
     * set.
     */
    @Override
    public void setFlashMode(int flashMode) {
        this.flashMode = flashMode;
    }

    /**
     * This is a fixed value, while the library reports the device's camera count.
     */
    @Override
    public int getNumberOfCameras() {
        return 1;
    }

    @Override
    public File getOutputFile() {
        return outputFile;
    }

    private void onCameraOpened() {
        if (!opened) return;
        View preview = new View(context);
        preview.setBackgroundColor(Color.DKGRAY);
        cameraView.updateUiForMediaAction(configurationProvider.getMediaAction());
        cameraView.updateCameraPreview(new Size(PREVIEW_WIDTH, PREVIEW_HEIGHT), preview);
        cameraView.updateCameraSwitcher(getNumberOfCameras());
    }

    private File getOutputMediaFile(String directoryPath, String fileName) {
        File directory;
        if (directoryPath != null) {
            directory = new File(directoryPath);
        } else {
            directory = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            if (directory == null) directory = context.getFilesDir();
        }
        if (!directory.exists()) directory.mkdirs();
        if (TextUtils.isEmpty(fileName)) {
            fileName = "IMG_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
        }
        return new File(directory, fileName + ".jpeg");
    }

    private static byte[] drawPhoto() {
        Bitmap bitmap = Bitmap.createBitmap(PHOTO_WIDTH, PHOTO_HEIGHT, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new LinearGradient(0, 0, 0, PHOTO_HEIGHT,
                Color.rgb(70, 130, 180), Color.rgb(240, 230, 200), Shader.TileMode.CLAMP));
        canvas.drawRect(0, 0, PHOTO_WIDTH, PHOTO_HEIGHT, paint);
        paint.setShader(null);
        paint.setColor(Color.rgb(250, 200, 60));
        canvas.drawCircle(PHOTO_WIDTH / 2f, PHOTO_HEIGHT / 2f, PHOTO_WIDTH / 4f, paint);

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, out);
        bitmap.recycle();
        return out.toByteArray();
    }

    private static void writeFile(File file, byte[] bytes) throws IOException {
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        }
    }
}
