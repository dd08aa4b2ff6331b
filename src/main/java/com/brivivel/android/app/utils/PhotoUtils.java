/*
 * Photo helpers for picking, validating, saving and registering images, plus stored "don't ask
 * again" flags for the camera and storage permission prompts. Format checks take a URI's MIME type
 * from the ContentResolver, fall back to sniffing the stream and then the file extension, and
 * accept only JPEG or PNG. Saving compresses a bitmap to a file, with quality scaled by its size
 * relative to the 2048 bound, then asks the media scanner to index it. The Single-returning
 * methods do nothing until subscribed.
 */
package com.brivivel.android.app.utils;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.opengl.GLES10;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.webkit.MimeTypeMap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLConnection;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import rx.Single;
import rx.SingleSubscriber;
import timber.log.Timber;
import rx.schedulers.Schedulers;

public class PhotoUtils {

    public static final String PHOTO_MIME_TYPE = "image/jpeg";
    public static final String IMAGE_MIME_TYPE = "image/png";

    public static final String PHOTO_FILE_EXTENSION = ".jpg";

    public static final String PHOTO_NAME_PREFIX = "Photo_";
    /**
     * Locale.US keeps the timestamp digits ASCII whatever the device locale.
     */
    public static final SimpleDateFormat PHOTO_DATE_FORMATTER = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US);

    public static final int REQUEST_IMAGE_PICK = 62;

    public static final int REQUEST_TAKE_PHOTO = 63;
    public static final int REQUEST_PERMISSION_CAMERA = 64;
    public static final int REQUEST_PERMISSION_FILE_MANAGE = 65;

    public static final String CAMERA_PERMISSION_DENIED = "CAMERA_PERMISSION_DENIED";
    public static final String STORAGE_PERMISSION_DENIED = "STORAGE_PERMISSION_DENIED";

    public static final int DEFAULT_MAX_TEXTURE_DIMENSION = 2048;
    /**
     * Set once by the static initializer and read through getMaxSupportedBitmapDimension.
     */
    public static int maxSupportedBitmapDimension = 0;

    static {
        // glGetIntegerv writes into an array, so a one-element array receives the texture limit.
        // If the query yields 0 or anything below 2048, Math.max raises the result to
        // DEFAULT_MAX_TEXTURE_DIMENSION, so the stored value is at least 2048.
        int[] maxTextureSizeArray = new int[1];
        GLES10.glGetIntegerv(GLES10.GL_MAX_TEXTURE_SIZE, maxTextureSizeArray, 0);
        maxSupportedBitmapDimension = Math.max(maxTextureSizeArray[0], DEFAULT_MAX_TEXTURE_DIMENSION);
    }


    /**
     * Emits true only for image/jpeg or image/png. A type declared by the provider is lowercased
     * here; when the provider reports none, guessMimeType sniffs the content and returns it
     * already lowercased. subscribeOn(io) keeps that stream read off the subscribing thread.
     */
    public static Single<Boolean> checkFormatSupport(Context context, Uri uri) {
        return Single.create(
                (SingleSubscriber<? super Boolean> singleSubscriber) -> {
                    ContentResolver resolver = context.getContentResolver();
                    String mimeFormat = resolver.getType(uri);
                    if (mimeFormat == null) {
                        mimeFormat = guessMimeType(resolver, uri);
                    } else {
                        mimeFormat = mimeFormat.toLowerCase();
                    }
                    singleSubscriber.onSuccess(PHOTO_MIME_TYPE.equals(mimeFormat) || IMAGE_MIME_TYPE.equals(mimeFormat));
                })
                .subscribeOn(Schedulers.io());
    }

    /**
     * Picks a quality from the longer side divided by 2048. A 5000x3000 bitmap gives 2.44 and 80,
     * a 3000x2000 one gives 1.46 and 90, and any bitmap whose longer side is 2048 or less gives
     * 100.
     */
    public static int defineBitmapQuality(Bitmap bitmap) {
        float inSampleSize = Math.max(bitmap.getWidth(), bitmap.getHeight()) / (float) DEFAULT_MAX_TEXTURE_DIMENSION;
        if (inSampleSize >= 2) {
            return 80;
        } else if (inSampleSize > 1) {
            return 90;
        } else {
            return 100;
        }
    }

    @NonNull
    public static String createDefaultPhotoName() {
        return new StringBuilder(PHOTO_NAME_PREFIX)
                .append(PHOTO_DATE_FORMATTER.format(new Date()))
                .toString();
    }

    /**
     * Joins the DCIM directory with Photo_<timestamp>.jpg, so two calls within the same second
     * produce the same path.
     */
    @NonNull
    public static String createDefaultPhotoPath() {
        File directory = getDefaultPhotoDirectory();
        String fileName = createDefaultPhotoName();
        fileName += PHOTO_FILE_EXTENSION;
        return new File(directory, fileName).getAbsolutePath();
    }

    @NonNull
    public static File getDefaultPhotoDirectory() {
        File photoDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        // mkdirs does nothing when the directory already exists, and the directory is returned
        // whether or not it could be created.
        photoDir.mkdirs();
        return photoDir;
    }

    @NonNull
    public static Single<File> savePhoto(Context context, @NonNull String path, @NonNull Bitmap bitmap) {
        // Unlike checkFormatSupport, no scheduler is applied here, so the blocking write and the
        // scan run on the thread that subscribes. Only IOException is routed to onError.
        return Single.create(singleSubscriber -> {
            try {
                saveBitmapToFile(path, bitmap);
                scanFile(context, path);
                singleSubscriber.onSuccess(new File(path));
            } catch (IOException ex) {
                singleSubscriber.onError(ex);
            }
        });
    }

    public static void saveBitmapToFile(@NonNull String path, @NonNull Bitmap bitmap) throws IOException {
        FileOutputStream fileOutput = new FileOutputStream(path);
        BufferedOutputStream bufferOutput = new BufferedOutputStream(fileOutput);
        // Bitmaps with an alpha channel are written as PNG to keep transparency, others as JPEG,
        // whatever extension the path carries.
        bitmap.compress(bitmap.hasAlpha() ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG,
                defineBitmapQuality(bitmap), bufferOutput);
        // flush pushes buffered bytes into the FileOutputStream before getFD().sync() forces them
        // to the device. Syncing first would miss data still held in the buffer. Closing the
        // buffered stream also closes the file stream.
        bufferOutput.flush();
        fileOutput.getFD().sync();
        bufferOutput.close();
    }

    public static void scanFile(@NonNull Context context, String filePath) {
        // The application context is passed so the scan does not hold the caller, and the null
        // callback means completion is not observed.
        MediaScannerConnection.scanFile(context.getApplicationContext(), new String[]{filePath},
                new String[]{PHOTO_MIME_TYPE, IMAGE_MIME_TYPE}, null);
    }

    @NonNull
    public static Intent createPhotoChooserIntent() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        // Limits the picker to the JPEG MIME type.
        intent.setType(PHOTO_MIME_TYPE);
        return intent;
    }

    @NonNull
    public static String guessMimeType(ContentResolver resolver, @NonNull Uri uri) {
        BufferedInputStream bufferedInputStream = null;
        String mime = null;
        try {
            InputStream inputStream = resolver.openInputStream(uri);
            if (inputStream != null) {
                bufferedInputStream = new BufferedInputStream(inputStream);
                mime = URLConnection.guessContentTypeFromStream(bufferedInputStream);
            }
        } catch (FileNotFoundException ex) {
            Timber.e(ex, "Can't find image file");
        } catch (IOException ex) {
            Timber.e(ex, "Unable to read image data");
        } catch (SecurityException ex) {
            Timber.e(ex, "Unable to access image data");
        } finally {
            // Closing the buffered stream also closes the provider stream it wraps. Close failures
            // are ignored because the type has already been read.
            if (bufferedInputStream != null) {
                try {
                    bufferedInputStream.close();
                } catch (IOException ignored) {
                }
            }
        }
        if (mime == null) {
            mime = extractMimeFromExtension(uri);
        }
        return mime == null ? "" : mime.toLowerCase();
    }

    @Nullable
    public static String extractMimeFromExtension(@NonNull Uri uri) {
        String extension = MimeTypeMap.getFileExtensionFromUrl(uri.toString().toLowerCase());
        if (extension != null) {
            return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase());
        }
        return "";
    }

    public static int getMaxSupportedBitmapDimension() {
        return maxSupportedBitmapDimension;
    }

    public static boolean isAbleToUseCamera(@NonNull Context context) {
        return Utils.permissionGranted(context, Manifest.permission.CAMERA);
    }

    public static boolean isAbleToUseStorage(@NonNull Context context) {
        return Utils.permissionGranted(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Both permissions must be held, matching the two flags combined in takePhotoPromptDisabled.
     */
    public static boolean isAbleToTakePhoto(@NonNull Context context) {
        return Utils.permissionGranted(context, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    public static boolean cameraAccessPromptDisabled(@NonNull Context context) {
        // Each flag reads a preference written by the matching disable method. The default of
        // false means the prompt stays enabled until it is explicitly disabled.
        return PreferenceManager.getDefaultSharedPreferences(context)
                .getBoolean(CAMERA_PERMISSION_DENIED, false);
    }

    public static boolean storageAccessPromptDisabled(@NonNull Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context)
                .getBoolean(STORAGE_PERMISSION_DENIED, false);
    }

    public static boolean takePhotoPromptDisabled(@NonNull Context context) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        // True if either the camera or the storage flag is set, since taking a photo needs both
        // permissions.
        return preferences.getBoolean(CAMERA_PERMISSION_DENIED, false)
                || preferences.getBoolean(STORAGE_PERMISSION_DENIED, false);
    }

    public static void disableCameraAccessPrompt(@NonNull Context context, boolean disable) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putBoolean(CAMERA_PERMISSION_DENIED, disable);
        // apply writes to disk asynchronously, but later reads in the same process see the new
        // value at once.
        editor.apply();
    }

    public static void disableStorageAccessPrompt(@NonNull Context context, boolean disable) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putBoolean(STORAGE_PERMISSION_DENIED, disable);
        editor.apply();
    }

    public static boolean removePhoto(@NonNull Uri photoUri) {
        // Works only for URIs whose path is a filesystem path, such as file: URIs. A missing file
        // returns false rather than throwing.
        File file = new File(photoUri.getPath());
        if (file.exists()) {
            return file.delete();
        }
        return false;
    }

    /**
     * Returns true when the URI decodes as a Drawable. Content URIs are read through the
     * ContentResolver, and any other scheme is treated as a file path. A null URI, or any open or
     * decode failure, gives false.
     */
    public static boolean isFileUri(Context context, final Uri uri) {
        if (uri == null) {
            return false;
        }
        Drawable drawable;
        String scheme = uri.getScheme();
        if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            try (InputStream stream = context.getContentResolver().openInputStream(uri)) {
                drawable = Drawable.createFromStream(stream, null);
            } catch (Exception e) {
                return false;
            }
        } else {
            drawable = Drawable.createFromPath(uri.getPath());
        }
        if (drawable == null) {
            return false;
        } else {
            return true;
        }
    }
}
