/*
 * Shows gallery photos in a BaseSeeAllAdapter list as square cards. Binding sizes the card from
 * the given width and the item count, sets the click listener, and then queues the holder's
 * bindPhoto. bindPhoto resets the card to a loading state, follows download progress reported by
 * the application, and starts a Picasso load whose result goes to PhotoLoadCallback. A tap on
 * retry runs bindPhoto again for the same photo.
 */
package com.brivivel.android.app.adapters.gallery;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import com.brivivel.android.app.BaseBrivivelApplication;
import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.BaseSeeAllAdapter;
import com.brivivel.android.app.adapters.sections.AbstractItemViewHolder;
import com.brivivel.android.app.model.features.items.Photo;
import com.brivivel.android.app.widget.progress.MaterialProgressView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.squareup.picasso.Picasso;

import rx.subscriptions.CompositeSubscription;
import com.brivivel.android.app.utils.outline.Layouts;

import static rx.android.schedulers.AndroidSchedulers.mainThread;
import app.gallery.adapters.PhotoLoadCallback;

public class PhotosAdapter extends BaseSeeAllAdapter<Photo, PhotosAdapter.ViewHolder> {

    public static final float ITEM_WIDTH_PERCENTAGE = 0.8f;

    public final int singleItemWidth;

    public PhotosAdapter(Context context, int singleItemWidth) {
        super(context);
        this.singleItemWidth = singleItemWidth;
    }

    @Override
    public ViewHolder onCreateItemViewHolder(ViewGroup parent) {
        View view = Layouts.inflate(parent, R.layout.adapter_item_photo_in_gallery_card, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    private void setupLayoutParams(ViewHolder holder) {
        // A single photo fills the whole given width; when there are more, each card is 80% of it
        // and as tall as it is wide. For example, a width of 1000 gives 1000x1000 for one item and
        // 800x800 for three.
        float itemWidthPercentage = getItemCount() == 1 ? 1.0f : ITEM_WIDTH_PERCENTAGE;
        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
        layoutParams.width = (int) (singleItemWidth * itemWidthPercentage);
        layoutParams.height = layoutParams.width;
        holder.itemView.setLayoutParams(layoutParams);
    }

    @Override
    public void onBindItemViewHolder(ViewHolder holder, int position) {
        setupLayoutParams(holder);
        final Photo photo = getItem(position);
        if(onItemClickListener != null) {
            holder.vPhoto.setOnClickListener(view ->
                    onItemClickListener.onItemClick(getItems(), photo, position));
        }
        // Posted to the item view's message queue, so the load begins after onBindItemViewHolder
        // returns and after the size set above.
        holder.itemView.post(() -> holder.bindPhoto(photo, position));
    }

    public static class ViewHolder extends AbstractItemViewHolder<Photo> {

        public RoundedImageView vPhoto;
        public MaterialProgressView vProgress;
        public View vRetry;

        /**
         * Holds the progress subscription of the current load and is reused across every bind of
         * this holder.
         */
        public CompositeSubscription subscriptions = new CompositeSubscription();

        public ViewHolder(View itemView) {
            super(itemView);
        }

        public void bindPhoto(final Photo photo, int position) {
            // Drops the progress subscription of any earlier load, so a reused holder, or a retry,
            // stops getting progress for a previous uri.
            subscriptions.clear();

            vPhoto.setImageDrawable(null);

            vProgress.setVisibility(View.VISIBLE);
            vProgress.setProgressValue(0);

            vRetry.setVisibility(View.GONE);
            vRetry.setOnClickListener(v -> bindPhoto(photo, position));

            final Uri uri = Uri.parse(photo.file().getURL());

            subscriptions.add(
                    BaseBrivivelApplication.getApp(itemView.getContext())
                            .getImageLoadingProgress(uri)
                            .observeOn(mainThread())
                            .subscribe(percent -> {
                                // Capped at 90, so this stream alone never shows a full bar; a
                                // reported 100 shows as 90.
                                vProgress.setProgressValue(Math.min(90, percent));
                            })
            );

            // Use Picasso to load and scale image down to target area
            Picasso.with(itemView.getContext())
                    .load(uri)
                    .fit()
                    .centerCrop()
                    .into(vPhoto, new PhotoLoadCallback(this));
        }
    }
}
