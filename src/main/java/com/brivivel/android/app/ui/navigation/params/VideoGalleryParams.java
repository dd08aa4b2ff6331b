/*
 * Navigation params for the screen of a video gallery feature. They carry only that feature,
 * passed in through create.
 */
package com.brivivel.android.app.ui.navigation.params;

import com.brivivel.android.app.model.features.items.VideoGalleryFeature;
import com.brivivel.android.app.ui.navigation.ContentParams;
import com.google.auto.value.AutoValue;

@AutoValue
public abstract class VideoGalleryParams implements ContentParams {
    public abstract VideoGalleryFeature videoGalleryFeature();

    public static VideoGalleryParams create(VideoGalleryFeature videoGalleryFeature) {
        return new AutoValue_VideoGalleryParams(videoGalleryFeature);
    }
}
