/*
 * Lists photos in a plain RecyclerView grid. setData replaces the list and redraws everything, and
 * each row loads its photo URL through Picasso, cropped to fit the view. A tap on the image
 * reports the whole list, the photo and its position to the listener set with
 * setOnItemClickListener.
 */
package com.brivivel.android.app.adapters.gallery;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.base.ListRecyclerViewAdapter;
import com.brivivel.android.app.adapters.sections.AbstractItemViewHolder;
import com.brivivel.android.app.model.features.items.Photo;
import com.squareup.picasso.Picasso;

import java.util.Collections;
import java.util.List;
import com.brivivel.android.app.utils.outline.Layouts;

public class PhotosGridAdapter extends RecyclerView.Adapter<PhotosGridAdapter.ViewHolder> {

    /**
     * Starts empty rather than null; setData can still store null, and getItemCount treats that as
     * zero items.
     */
    public List<Photo> data = Collections.emptyList();

    public ListRecyclerViewAdapter.OnItemClickListener2<Photo> onItemClickListener;

    @Override
    public int getItemCount() {
        return data != null ? data.size() : 0;
    }

    public void setData(List<Photo> data) {
        this.data = data;
        // The list is swapped as a whole, so every row is redrawn rather than only a range.
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(ListRecyclerViewAdapter.OnItemClickListener2<Photo> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final Photo photo = data.get(position);

        holder.onBindData(photo);
        if(onItemClickListener != null) {
            // Set only when a listener exists; the list passed is the adapter's current data
            // reference.
            holder.vPhoto.setOnClickListener(v -> onItemClickListener.onItemClick(data, photo, position));
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = Layouts.inflate(parent, R.layout.item_photo_in_photo_grid, parent, false);
        return new ViewHolder(view);
    }


    static class ViewHolder extends AbstractItemViewHolder<Photo> {

        public ImageView vPhoto;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void onBindData(Photo photo) {
            // Use Picasso to load and scale image down to target area
            Picasso.with(itemView.getContext())
                    .load(photo.file().getURL())
                    .fit()
                    .centerCrop()
                    .into(vPhoto);
        }
    }
}
