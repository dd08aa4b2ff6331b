/*
 * Builds and binds the video gallery card in a card list. It inflates the gallery card layout into
 * a VideoGalleryViewHolder. On bind, it runs the base delegate's shared bind step first and then
 * hands the feature to the holder.
 */
package com.brivivel.android.app.adapters.events.card.delegates;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.delegates.AbstractCardDelegate;
import com.brivivel.android.app.model.features.items.VideoGalleryFeature;

import java.util.List;
import com.brivivel.android.app.utils.outline.Layouts;

public class VideoGalleryDelegate extends AbstractCardDelegate<VideoGalleryFeature> {

    /**
     * The type value goes to AbstractCardDelegate unchanged.
     */
    public VideoGalleryDelegate(int type) {
        super(type);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // The layout is inflated with attachToRoot set to false, because RecyclerView attaches the
        // returned item view itself.
        return new VideoGalleryViewHolder(Layouts.inflate(parent, R.layout.item_gallery_event_card, parent, false));
    }

    @Override
    public void onBindViewHolder(VideoGalleryFeature data, int position, RecyclerView.ViewHolder holder, List<Object> payloads) {
        // The base bind runs before the holder fills in its items. The cast below relies on the
        // holder having been made by this delegate's onCreateViewHolder.
        super.onBindViewHolder(data, position, holder, payloads);
        ((VideoGalleryViewHolder)holder).onBindData(data);
    }
}
