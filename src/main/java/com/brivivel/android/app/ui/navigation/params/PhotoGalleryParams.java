/*
 * Navigation params for the screen of a photo gallery feature. They carry only that feature, which
 * is passed in through create.
 */
package com.brivivel.android.app.ui.navigation.params;

import com.brivivel.android.app.model.features.items.PhotoGalleryFeature;
import com.brivivel.android.app.ui.navigation.ContentParams;
import com.google.auto.value.AutoValue;

@AutoValue
public abstract class PhotoGalleryParams implements ContentParams {
    public abstract PhotoGalleryFeature photoGalleryFeature();

    public static PhotoGalleryParams create(PhotoGalleryFeature photoGalleryFeature) {
        return new AutoValue_PhotoGalleryParams(photoGalleryFeature);
    }
}
