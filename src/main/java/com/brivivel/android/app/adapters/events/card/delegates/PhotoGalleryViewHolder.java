/*
 * A photo gallery row whose PhotosAdapter is created once per holder and attached to the item
 * group.
 */
package com.brivivel.android.app.adapters.events.card.delegates;

import android.view.View;

import com.brivivel.android.app.adapters.gallery.PhotosAdapter;
import com.brivivel.android.app.model.features.items.Photo;
import com.brivivel.android.app.model.features.items.PhotoGalleryFeature;
import com.brivivel.android.app.utils.Utils;

public class PhotoGalleryViewHolder extends BaseGalleryViewHolder<Photo, PhotoGalleryFeature> {
    /**
     * Returned by getAdapter, so every call the base class makes reaches this one adapter.
     */
    public final PhotosAdapter adapter;

    public PhotoGalleryViewHolder(View itemView) {
        super(itemView);

        // itemsList must already be bound here. Example: display width 1080 px with 16 px padding
        // on each side gives the adapter 1048 px.
        int leftRightPadding = itemsList.getRecyclerView().getPaddingLeft()
                + itemsList.getRecyclerView()
                            .getPaddingRight();

        adapter = new PhotosAdapter(itemView.getContext(), Utils.getDisplaySize(itemView.getContext()).x - leftRightPadding);

        itemsList.setAdapter(adapter);
    }

    @Override
    public PhotosAdapter getAdapter() {
        return adapter;
    }


}
