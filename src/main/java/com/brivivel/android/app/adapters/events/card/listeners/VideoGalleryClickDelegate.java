/*
 * Video form of GalleryClickDelegate: it adds no behaviour and only passes the see-all listener,
 * the listener for a single video (which gets the gallery, the video and an Integer) and the view
 * type to the parent.
 */
package com.brivivel.android.app.adapters.events.card.listeners;

import com.brivivel.android.app.adapters.events.card.delegates.VideoGalleryViewHolder;
import com.brivivel.android.app.model.features.items.Video;
import com.brivivel.android.app.model.features.items.VideoGalleryFeature;

import rx.functions.Action1;
import rx.functions.Action3;

public class VideoGalleryClickDelegate extends GalleryClickDelegate<Video, VideoGalleryFeature, VideoGalleryViewHolder> {

    public VideoGalleryClickDelegate(Action1<VideoGalleryFeature> seeAllClickListener,
                                     Action3<VideoGalleryFeature, Video, Integer> itemClickListener,
                                     int type) {
        super(seeAllClickListener, itemClickListener, type);
    }
}
