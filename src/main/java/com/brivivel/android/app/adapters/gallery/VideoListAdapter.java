/*
 * Shows videos as a vertical list of rows, each with a preview image, description and duration.
 * setData swaps the list and redraws all rows. Each bind sets the row's divider, fills its views
 * through the holder's onBindData and, when a listener is set, makes a tap anywhere on the row
 * report that video.
 */
package com.brivivel.android.app.adapters.gallery;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.base.OnItemClickListener;
import com.brivivel.android.app.adapters.sections.AbstractItemViewHolder;
import com.brivivel.android.app.model.features.items.Video;
import com.brivivel.android.app.utils.TimeUtils;
import com.squareup.picasso.Picasso;

import java.util.Collections;
import java.util.List;
import com.brivivel.android.app.utils.outline.Layouts;

public class VideoListAdapter extends RecyclerView.Adapter<VideoListAdapter.ViewHolder> {

    /**
     * Starts empty; a null list passed to setData counts as zero items in getItemCount.
     */
    public List<Video> data = Collections.emptyList();

    public OnItemClickListener<Video> onItemClickListener;

    @Override
    public int getItemCount() {
        return data != null ? data.size() : 0;
    }

    public void setData(List<Video> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener<Video> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final Video video = data.get(position);

        // Only the last row hides its bottom divider: with 5 items, position 4 hides it and
        // positions 0 to 3 show it. The else branch matters because holders are reused, and a row
        // once bound as the last one would otherwise keep its divider hidden.
        if ((position == data.size() - 1)){
            holder.bottomDivider.setVisibility(View.GONE);
        }else{
            holder.bottomDivider.setVisibility(View.VISIBLE);
        }

        holder.onBindData(video);
        if(onItemClickListener != null) {
            // Unlike the photo adapters, this listener gets only the video, not the list or the
            // position.
            holder.itemView.setOnClickListener(v -> onItemClickListener.onItemClick(video));
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = Layouts.inflate(parent, R.layout.item_video_in_video_list, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }


    static class ViewHolder extends AbstractItemViewHolder<Video> {

        public ImageView vPreview;

        public TextView vDescription;

        public TextView vDuration;

        public View bottomDivider;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void onBindData(Video video) {
            // Use Picasso to load and scale image down to target area
            Picasso.with(itemView.getContext())
                    .load(video.previewUrl())
                    .placeholder(R.drawable.placeholder_event)
                    .fit()
                    .centerCrop()
                    .into(vPreview);

            vDescription.setText(video.description());

            vDuration.setText(TimeUtils.durationToString(video.duration()));
        }
    }
}
