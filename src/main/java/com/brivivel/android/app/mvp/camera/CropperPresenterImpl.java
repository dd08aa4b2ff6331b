/*
 * Shows a photo and saves a cropped copy of it. init must be called first with the source URI and
 * whether the crop overwrites that file. On attach, replace mode shows the image at once;
 * otherwise the format is checked first, and an error in that check counts as unsupported.
 * cropImage asks the view to crop, and the view's result returns through saveImage, which writes
 * the bitmap to the source path or a new default path and reports either the saved path or an
 * error.
 */
package com.brivivel.android.app.mvp.camera;

import android.content.Context;
import android.net.Uri;

import com.brivivel.android.app.mvp.BasePresenter;
import com.brivivel.android.app.utils.PhotoUtils;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.File;

import rx.android.schedulers.AndroidSchedulers;

import rx.subscriptions.CompositeSubscription;
import app.mvp.camera.actions.ImageCropAction;

public class CropperPresenterImpl extends BasePresenter<CropperPresenter.View> implements CropperPresenter {

    public static final int MAX_IMAGE_DIMENSION = 4096;

    public final Context applicationContext;

    public boolean replaceFile;
    public Uri originPhotoUri;
    /**
     * Created in subscribeToView and added to the view's subscription, so pending saves end with
     * the view; saveImage needs it to exist.
     */
    public CompositeSubscription innerSubscription;

    public CropperPresenterImpl(Context context) {
        this.applicationContext = context;
    }

    @Override
    public void subscribeToView(View view, CompositeSubscription subscription) {
        innerSubscription = new CompositeSubscription();
        subscription.add(innerSubscription);

        if (replaceFile) {
            view.onImageDisplay(originPhotoUri);
        } else {
            // onErrorReturn turns any failure of the check into false, so the view gets
            // onFormatNotSupported instead of an error.
            subscription.add(PhotoUtils.checkFormatSupport(applicationContext, originPhotoUri)
                    .onErrorReturn(err -> false)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::onImageFormatVerified));
        }
    }

    private void onImageFormatVerified(boolean isSupported) {
        if (isSupported) {
            withView(view -> view.onImageDisplay(originPhotoUri));
        } else {
            withView(View::onFormatNotSupported);
        }
    }

    @Override
    public void cropImage() {
        withView(ImageCropAction.instance);
    }

    @Override
    public void init(Uri uri, boolean replaceFile) {
        this.originPhotoUri = uri;
        this.replaceFile = replaceFile;
    }

    @Override
    public void saveImage(CropImageView.CropResult cropResult) {
        // An unsuccessful crop is ignored and the view gets no callback.
        if (cropResult.isSuccessful()) {
            innerSubscription.add(
                    PhotoUtils.savePhoto(applicationContext, getCroppedFilePath(), cropResult.getBitmap())
                            .subscribe(this::onPhotoSaved, this::onPhotoSaveError));
        }
    }

    private String getCroppedFilePath() {
        // Replace mode overwrites the file at the source URI's path; otherwise each save gets a
        // new default path.
        if (replaceFile) {
            return originPhotoUri.getPath();
        } else {
            return PhotoUtils.createDefaultPhotoPath();
        }
    }

    private void onPhotoSaveError(Throwable error) {
        withView(View::onImageSaveError);
    }

    private void onPhotoSaved(File photoFile) {
        withView(view -> view.onImageSaved(photoFile.getAbsolutePath()));
    }
}
