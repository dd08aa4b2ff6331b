/*
 * Fullscreen gallery params for a timeline post's photos: the photo ids and the index shown first.
 */
package com.brivivel.android.app.ui.navigation.params;

import com.google.auto.value.AutoValue;

import java.util.ArrayList;

@AutoValue
public abstract class TimelinePostPhotosParams implements BaseFullscreenGalleryParams {
    @Override
    public abstract int openPosition();

    public abstract ArrayList<String> photoIds();
}
