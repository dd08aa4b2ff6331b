/*
 * Handles photo gallery rows: it creates a PhotoGalleryViewHolder from the gallery card layout and
 * binds a PhotoGalleryFeature to it under the view type that EventContentAdapter passes in.
 */
package com.brivivel.android.app.adapters.events.card.delegates;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.delegates.AbstractCardDelegate;
import com.brivivel.android.app.model.features.items.PhotoGalleryFeature;

import java.util.List;
import com.brivivel.android.app.utils.outline.Layouts;

public class PhotoGalleryDelegate extends AbstractCardDelegate<PhotoGalleryFeature> {
    public PhotoGalleryDelegate(int viewType) {
        super(viewType);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new PhotoGalleryViewHolder(Layouts.inflate(parent, R.layout.item_gallery_event_card, parent, false));
    }

    @Override
    public void onBindViewHolder(PhotoGalleryFeature item, int position, RecyclerView.ViewHolder holder, List<Object> payloads) {
        // After the base delegate's bind, the holder limits the preview to the first photos and
        // sets the see-all label.
        super.onBindViewHolder(item, position, holder, payloads);

        ((PhotoGalleryViewHolder)holder).onBindData(item);
    }


}
