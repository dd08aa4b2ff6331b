/*
 * Fullscreen gallery params for a photo gallery feature. They carry the feature and the index of
 * the photo to show first, and expose both under the names the gallery interfaces use.
 */
package com.brivivel.android.app.ui.navigation.params;

import com.brivivel.android.app.model.features.items.PhotoGalleryFeature;
import com.google.auto.value.AutoValue;

@AutoValue
public abstract class FullscreenPhotoGalleryParams implements BaseFullscreenGalleryParams {
    public abstract int position();

    public abstract PhotoGalleryFeature feature();

    /**
     * This alias lets code that only knows BaseFullscreenGalleryParams read the starting index.
     */
    @Override
    public int openPosition() {
        return position();
    }

    public PhotoGalleryFeature photoGalleryFeature() {
        return feature();
    }

    public static FullscreenPhotoGalleryParams create(int position, PhotoGalleryFeature feature) {
        return new AutoValue_FullscreenPhotoGalleryParams(position, feature);
    }
}
