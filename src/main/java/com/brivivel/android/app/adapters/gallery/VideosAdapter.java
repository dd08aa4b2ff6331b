/*
 * Shows videos in a BaseSeeAllAdapter list as 16:9 cards. Binding sizes the preview from the given
 * width and the item count, sets a click listener that reports the list, the video and its
 * position, and then queues onBindData on the item view. onBindData resets the card to a loading
 * state and starts a Picasso load, whose result goes to VideoLoadCallback together with the
 * holder.
 */
package com.brivivel.android.app.adapters.gallery;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.BaseSeeAllAdapter;
import com.brivivel.android.app.adapters.sections.AbstractItemViewHolder;
import com.brivivel.android.app.model.features.items.Video;
import com.brivivel.android.app.utils.TimeUtils;
import com.squareup.picasso.Picasso;
import com.brivivel.android.app.utils.outline.Layouts;
import app.gallery.adapters.VideoLoadCallback;

public class VideosAdapter extends BaseSeeAllAdapter<Video, VideosAdapter.ViewHolder> {

    /**
     * Height divided by width of the preview, which is 9/16.
     */
    public static final float RATIO = 0.5625f;
    public static final float ITEM_WIDTH_PERCENTAGE = 0.9f;

    public final int singleItemWidth;

    public VideosAdapter(Context context, int singleItemWidth) {
        super(context);
        this.singleItemWidth = singleItemWidth;
    }

    @Override
    public ViewHolder onCreateItemViewHolder(ViewGroup parent) {
        View view = Layouts.inflate(parent, R.layout.item_video_in_gallery_card, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    private void setupLayoutParams(ViewHolder holder) {
        int singleItemWidth = this.singleItemWidth;
        if (getItemCount() > 1) {
            // The compound assignment truncates back to int, so 1000 becomes 900 when there is
            // more than one video.
            singleItemWidth *= ITEM_WIDTH_PERCENTAGE;
        }
        holder.vPreview.getLayoutParams().width = singleItemWidth;
        // Height follows from the width: 900 gives 506, and a single video at 1000 gives 562, both
        // rounded down by the cast.
        holder.vPreview.getLayoutParams().height = (int) (singleItemWidth * RATIO);
    }

    @Override
    public void onBindItemViewHolder(ViewHolder holder, int position) {
        setupLayoutParams(holder);
        final Video video = getItem(position);
        if(onItemClickListener != null) {
            holder.itemView.setOnClickListener(v ->
                onItemClickListener.onItemClick(getItems(), video, position));
        }
        // Posted, so the load starts after this bind returns and after the new preview size has
        // been written.
        holder.itemView.post(() -> {
            holder.onBindData(video);
        });
    }

    public static class ViewHolder extends AbstractItemViewHolder<Video> {

        public ImageView vPreview;

        public TextView vDescription;

        public TextView vDuration;

        public View vProgress;

        public View vPlayButton;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void onBindData(Video video) {
            vPreview.setImageDrawable(null);

            vProgress.setVisibility(View.VISIBLE);
            // Every bind starts with the progress view shown and the play button hidden, whatever
            // state a previous video left them in.
            vPlayButton.setVisibility(View.GONE);

            // Use Picasso to load and scale image down to target area
            Picasso.with(itemView.getContext())
                    .load(video.getPreviewUrl())
                    .fit()
                    .centerCrop()
                    .into(vPreview, new VideoLoadCallback(this));

            vDescription.setText(video.description());

            vDuration.setText(TimeUtils.durationToString(video.duration()));
        }
    }
}
