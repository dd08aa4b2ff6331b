/*
 * Shows a horizontal list of videos inside a gallery card. At construction it creates one
 * VideosAdapter and attaches it to the inherited items list. The adapter is sized to the display
 * width minus the list's horizontal padding. The holder then exposes that adapter to
 * BaseGalleryViewHolder through getAdapter.
 */
package com.brivivel.android.app.adapters.events.card.delegates;

import android.view.View;

import com.brivivel.android.app.adapters.gallery.VideosAdapter;
import com.brivivel.android.app.model.features.items.Video;
import com.brivivel.android.app.model.features.items.VideoGalleryFeature;
import com.brivivel.android.app.utils.Utils;

public class VideoGalleryViewHolder extends BaseGalleryViewHolder<Video, VideoGalleryFeature> {

    /**
     * Each holder creates one adapter and keeps it for all later rebinds.
     */
    public final VideosAdapter adapter;

    public VideoGalleryViewHolder(View itemView) {
        super(itemView);

        // For example, on a 1080 px wide display with 16 px padding on each side, the adapter gets
        // 1080 - 32 = 1048 px.
        final int offset = itemsList.getRecyclerView().getPaddingLeft() + itemsList.getRecyclerView().getPaddingRight();
        adapter = new VideosAdapter(itemView.getContext(), Utils.getDisplaySize(itemView.getContext()).x - offset);
        itemsList.setAdapter(adapter);
    }

    @Override
    public VideosAdapter getAdapter() {
        return adapter;
    }
}
