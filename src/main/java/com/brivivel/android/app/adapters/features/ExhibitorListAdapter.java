/*
 * Shows exhibitors as rows with a company name, a booth and a circular icon. Every row comes from
 * one layout. Its holder hides the bookmark button and replaces the left and right padding with a
 * dimension resource, keeping the top and bottom padding. On bind, Utils.setValueOrHide fills the
 * two text views, and Picasso loads the icon URL into a GuideCircleIconTarget that wraps the photo
 * view. The organization placeholder is shown while loading and on error. The item list, collapse
 * limit and clicks come from AbstractFeaturesAdapter.
 */
package com.brivivel.android.app.adapters.features;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindDimen;
import butterknife.BindView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.guide.GuideCircleIconTarget;
import com.brivivel.android.app.adapters.sections.AbstractItemViewHolder;
import com.brivivel.android.app.model.features.items.Exhibitor;
import com.brivivel.android.app.utils.Utils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.squareup.picasso.Picasso;

public class ExhibitorListAdapter extends AbstractFeaturesAdapter<Exhibitor, ExhibitorListAdapter.ExhibitorViewHolder> {

    @Override
    public ExhibitorViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is unused, and each exhibitor row is inflated from the same layout.
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new ExhibitorViewHolder(
                inflater.inflate(R.layout.adapter_item_exhibitor, parent, false)
        );
    }

    static class ExhibitorViewHolder extends AbstractItemViewHolder<Exhibitor> {

        @BindView(R.id.name)
        public TextView nameView;

        @BindView(R.id.booth)
        public TextView boothView;

        @BindView(R.id.photo_image_view)
        public RoundedImageView photoImageView;

        @BindView(R.id.bookmark_button)
        public ImageView bookmarkButton;

        @BindDimen(R.dimen.profile_card_horizontal_padding)
        public int horizontalPadding;


        public ExhibitorViewHolder(View itemView) {
            super(itemView);
            // The bookmark button is hidden once, when the holder is created. Nothing in this
            // adapter shows it again, so recycled rows stay without it.
            bookmarkButton.setVisibility(View.GONE);
            // Only the sides change. For example, with horizontalPadding at 24 px and the layout's
            // top and bottom at 8 px, the row ends up with padding 24, 8, 24, 8.
            itemView.setPadding(
                    horizontalPadding,
                    itemView.getPaddingTop(),
                    horizontalPadding,
                    itemView.getPaddingBottom()
            );
        }

        @Override
        public void onBindData(Exhibitor data) {
            // The exhibitor's company value fills the name view. The booth value fills the booth
            // view.
            Utils.setValueOrHide(data.company(), nameView, false);
            Utils.setValueOrHide(data.booth(), boothView, false);

            // The image goes through GuideCircleIconTarget rather than straight into
            // photoImageView. The same placeholder drawable covers both the loading state and a
            // failed load.
            final String avatarUrl = data.getIconUrl();
            Picasso.with(itemView.getContext())
                    .load(avatarUrl)
                    .placeholder(R.drawable.placeholder_organization)
                    .error(R.drawable.placeholder_organization)
                    .into(new GuideCircleIconTarget(photoImageView));
        }
    }
}
