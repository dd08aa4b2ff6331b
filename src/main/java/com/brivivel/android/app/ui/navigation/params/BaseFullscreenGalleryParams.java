package com.brivivel.android.app.ui.navigation.params;

import com.brivivel.android.app.ui.navigation.ContentParams;

/** Params of a fullscreen gallery screen: the position of the page it opens on. */
public interface BaseFullscreenGalleryParams extends ContentParams {
    /**
     * Implementations map their own position property onto this, as FullscreenPhotoGalleryParams
     * does.
     */
    int openPosition();
}
