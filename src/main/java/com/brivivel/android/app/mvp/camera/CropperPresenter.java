package com.brivivel.android.app.mvp.camera;

import android.net.Uri;

import com.brivivel.android.app.mvp.Presenter;
import com.theartofdev.edmodo.cropper.CropImageView;

/**
 * Crops a taken or picked photo and saves the result to a file.
 */
public interface CropperPresenter extends Presenter<CropperPresenter.View> {

    interface View {
        void onImageDisplay(Uri imageUri);

        void onFormatNotSupported();

        void onImageCrop(int resultSquareSize);

        void onImageSaved(String filePath);

        void onImageSaveError();
    }

    void init(Uri uri, boolean replaceFile);

    void cropImage();

    /**
     * The outcome goes to the view as onImageSaved with the file path, or as onImageSaveError.
     */
    void saveImage(CropImageView.CropResult cropResult);
}
