/*
 * Asks a cropper view to crop the image, always with the fixed value 4096; one shared instance
 * serves every caller because the action holds no state.
 */
package app.mvp.camera.actions;

import com.brivivel.android.app.mvp.camera.CropperPresenter;

import rx.functions.Action1;

public final class ImageCropAction implements Action1<CropperPresenter.View> {

    public static final ImageCropAction instance = new ImageCropAction();

    private ImageCropAction() {}

    @Override
    public void call(CropperPresenter.View view) {
        view.onImageCrop(4096);
    }
}
