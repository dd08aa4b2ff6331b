/*
 * Photo form of GalleryClickDelegate: it adds no behaviour and only passes the see-all listener,
 * the listener for a single photo (which gets the gallery, the photo and an Integer) and the view
 * type to the parent.
 */
package com.brivivel.android.app.adapters.events.card.listeners;

import com.brivivel.android.app.adapters.events.card.delegates.PhotoGalleryViewHolder;
import com.brivivel.android.app.model.features.items.Photo;
import com.brivivel.android.app.model.features.items.PhotoGalleryFeature;

import rx.functions.Action1;
import rx.functions.Action3;

public class PhotoGalleryClickDelegate extends GalleryClickDelegate<Photo, PhotoGalleryFeature, PhotoGalleryViewHolder> {

    public PhotoGalleryClickDelegate(Action1<PhotoGalleryFeature> seeAllClickListener,
                                     Action3<PhotoGalleryFeature, Photo, Integer> itemClickListener,
                                     int type) {
        super(seeAllClickListener, itemClickListener, type);
    }
}
