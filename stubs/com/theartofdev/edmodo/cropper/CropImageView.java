// Stand-in for ArthurHub's android-image-cropper (com.theartofdev.edmodo:android-image-cropper, not on Maven Central), written from the app's callers.
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Shows an image and crops it. There is no movable crop window: the crop area is the largest centred
 * rectangle of the aspect ratio (the whole image when the ratio is not fixed). Loading and cropping run
 * off the main thread; the listener is called on the main thread.
 */
public class CropImageView extends ImageView {

    private static final String TAG = "CropImageView";
    private static final int MAX_LOAD_DIMENSION = 2048;
    private static final Executor EXECUTOR = Executors.newSingleThreadExecutor();

    private final Handler uiHandler = new Handler(Looper.getMainLooper());

    private Bitmap bitmap;
    private Uri imageUri;
    private int loadGeneration;
    private int aspectRatioX = 1;
    private int aspectRatioY = 1;
    private boolean fixedAspectRatio;
    private boolean showProgressBar = true;
    private OnCropImageCompleteListener onCropImageCompleteListener;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
    }

    public void setImageUriAsync(Uri uri) {
        int generation = ++loadGeneration;
        imageUri = uri;
        bitmap = null;
        setImageBitmap(null);
        if (uri == null) return;
        Context context = getContext().getApplicationContext();
        EXECUTOR.execute(() -> {
            Bitmap loaded = null;
            try {
                loaded = loadBitmap(context, uri);
            } catch (IOException | RuntimeException | OutOfMemoryError e) {
                Log.e(TAG, "Can't load image " + uri, e);
            }
            Bitmap result = loaded;
            uiHandler.post(() -> {
                if (generation != loadGeneration || result == null) return;
                bitmap = result;
                setImageBitmap(result);
            });
        });
    }

    public void setAspectRatio(int aspectRatioX, int aspectRatioY) {
        if (aspectRatioX <= 0 || aspectRatioY <= 0) {
            throw new IllegalArgumentException("Cannot set aspect ratio value to a number less than or equal to 0.");
        }
        this.aspectRatioX = aspectRatioX;
        this.aspectRatioY = aspectRatioY;
        setFixedAspectRatio(true);
    }

    public void setFixedAspectRatio(boolean fixedAspectRatio) {
        this.fixedAspectRatio = fixedAspectRatio;
    }

    /**
     * The flag is only stored and nothing reads it, so this stub never shows a progress bar,
     * unlike the library, which shows one while the image loads or is cropped.
     */
    public void setShowProgressBar(boolean showProgressBar) {
        this.showProgressBar = showProgressBar;
    }

    public void setOnCropImageCompleteListener(OnCropImageCompleteListener listener) {
        this.onCropImageCompleteListener = listener;
    }

    /**
     * Crops the shown image and resizes it to reqWidth x reqHeight as options say; the result goes to the
     * OnCropImageCompleteListener set at that time. Does nothing while no image is shown.
     */
    public void getCroppedImageAsync(int reqWidth, int reqHeight, RequestSizeOptions options) {
        Bitmap source = bitmap;
        if (source == null) return;
        Uri uri = imageUri;
        Rect cropRect = cropRect(source.getWidth(), source.getHeight());
        EXECUTOR.execute(() -> {
            CropResult result;
            try {
                Bitmap cropped = Bitmap.createBitmap(source, cropRect.left, cropRect.top,
                        cropRect.width(), cropRect.height());
                result = new CropResult(uri, resize(cropped, reqWidth, reqHeight, options), null, cropRect);
            } catch (RuntimeException | OutOfMemoryError e) {
                result = new CropResult(uri, null, e instanceof Exception ? (Exception) e : new Exception(e), cropRect);
            }
            CropResult done = result;
            uiHandler.post(() -> {
                OnCropImageCompleteListener listener = onCropImageCompleteListener;
                if (listener != null) {
                    listener.onCropImageComplete(this, done);
                }
            });
        });
    }

    private Rect cropRect(int width, int height) {
        if (!fixedAspectRatio) return new Rect(0, 0, width, height);
        int cropWidth = width;
        int cropHeight = (int) ((long) width * aspectRatioY / aspectRatioX);
        if (cropHeight > height) {
            cropHeight = height;
            cropWidth = (int) ((long) height * aspectRatioX / aspectRatioY);
        }
        cropWidth = Math.max(1, cropWidth);
        cropHeight = Math.max(1, cropHeight);
        int left = (width - cropWidth) / 2;
        int top = (height - cropHeight) / 2;
        return new Rect(left, top, left + cropWidth, top + cropHeight);
    }

    private static Bitmap resize(Bitmap bitmap, int reqWidth, int reqHeight, RequestSizeOptions options) {
        if (reqWidth <= 0 || reqHeight <= 0 || options == null) return bitmap;
        switch (options) {
            case RESIZE_EXACT:
                return Bitmap.createScaledBitmap(bitmap, reqWidth, reqHeight, false);
            case RESIZE_INSIDE:
            case RESIZE_FIT: {
                float scale = Math.max(bitmap.getWidth() / (float) reqWidth, bitmap.getHeight() / (float) reqHeight);
                if (scale > 1 || options == RequestSizeOptions.RESIZE_FIT) {
                    return Bitmap.createScaledBitmap(bitmap, Math.max(1, (int) (bitmap.getWidth() / scale)),
                            Math.max(1, (int) (bitmap.getHeight() / scale)), false);
                }
                return bitmap;
            }
            default:
                return bitmap;
        }
    }

    /** Decodes the image sampled down to at most MAX_LOAD_DIMENSION and turned upright by its EXIF orientation. */
    private static Bitmap loadBitmap(Context context, Uri uri) throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            BitmapFactory.decodeStream(in, null, bounds);
        }
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            throw new IOException("Not an image: " + uri);
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / options.inSampleSize > MAX_LOAD_DIMENSION) {
            options.inSampleSize *= 2;
        }
        Bitmap decoded;
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            decoded = BitmapFactory.decodeStream(in, null, options);
        }
        if (decoded == null) {
            throw new IOException("Can't decode " + uri);
        }

        int degrees = 0;
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            int orientation = new ExifInterface(in).getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            if (orientation == ExifInterface.ORIENTATION_ROTATE_90) degrees = 90;
            else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) degrees = 180;
            else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) degrees = 270;
        } catch (IOException | RuntimeException e) {
            // no readable EXIF: keep the image as decoded
        }
        if (degrees == 0) return decoded;
        Matrix matrix = new Matrix();
        matrix.setRotate(degrees);
        Bitmap rotated = Bitmap.createBitmap(decoded, 0, 0, decoded.getWidth(), decoded.getHeight(), matrix, true);
        if (rotated != decoded) decoded.recycle();
        return rotated;
    }

    /** How the cropped image is resized to the requested width/height. */
    public enum RequestSizeOptions {
        NONE,
        /**
         * SAMPLING reaches the default case of resize, so this stub returns the crop at its full
         * size, unlike the library, which samples the image down toward the requested size.
         */
        SAMPLING,
        RESIZE_INSIDE,
        RESIZE_FIT,
        RESIZE_EXACT
    }

    public interface OnCropImageCompleteListener {
        void onCropImageComplete(CropImageView view, CropResult result);
    }

    public static class CropResult {

        private final Uri originalUri;
        private final Bitmap bitmap;
        private final Exception error;
        private final Rect cropRect;

        CropResult(Uri originalUri, Bitmap bitmap, Exception error, Rect cropRect) {
            this.originalUri = originalUri;
            this.bitmap = bitmap;
            this.error = error;
            this.cropRect = cropRect;
        }

        public boolean isSuccessful() {
            return error == null;
        }

        public Uri getOriginalUri() {
            return originalUri;
        }

        public Bitmap getBitmap() {
            return bitmap;
        }

        public Exception getError() {
            return error;
        }

        public Rect getCropRect() {
            return cropRect;
        }
    }
}
