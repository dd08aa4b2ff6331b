/*
 * Shows sponsors as rows with a company name, a level and a circular logo. Each row comes from one
 * layout. Its holder hides the bookmark button and sets the left and right padding from a
 * dimension resource, keeping the top and bottom. On bind, the company is set directly and the
 * level goes through Utils.setValueOrHide. Picasso loads the logo URL into a
 * GuideCircleIconTarget, with the organization placeholder shown while loading and on error. The
 * item list, collapse limit and clicks come from AbstractFeaturesAdapter.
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
import com.brivivel.android.app.model.features.items.Sponsor;
import com.brivivel.android.app.utils.Utils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.squareup.picasso.Picasso;

public class SponsorListAdapter extends AbstractFeaturesAdapter<Sponsor, SponsorListAdapter.SponsorViewHolder> {

    @Override
    public SponsorViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is unused, and each sponsor row inflates the same layout.
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new SponsorViewHolder(
                inflater.inflate(R.layout.adapter_item_sponsor, parent, false)
        );
    }

    static class SponsorViewHolder extends AbstractItemViewHolder<Sponsor> {

        @BindView(R.id.photo_image_view)
        public RoundedImageView photoImageView;

        @BindView(R.id.sponsor)
        public TextView sponsorTextView;

        @BindView(R.id.level)
        public TextView levelTextView;

        @BindView(R.id.bookmark_button)
        public ImageView bookmarksButton;

        @BindDimen(R.dimen.profile_card_horizontal_padding)
        public int horizontalPadding;

        public SponsorViewHolder(View itemView) {
            super(itemView);
            // The bookmark button is hidden once per holder, and this adapter never makes it
            // visible again.
            bookmarksButton.setVisibility(View.GONE);
            // Only the sides change. For example, with horizontalPadding at 24 px and the layout's
            // top and bottom at 8 px, the row gets 24, 8, 24, 8.
            itemView.setPadding(
                    horizontalPadding,
                    itemView.getPaddingTop(),
                    horizontalPadding,
                    itemView.getPaddingBottom()
            );
        }

        @Override
        public void onBindData(Sponsor data) {
            // The company is set directly, unlike the level. Its view therefore stays visible even
            // when the value is empty.
            sponsorTextView.setText(data.company());
            Utils.setValueOrHide(data.processedLevel(), levelTextView, false);
            // The URL is reached through the logo object inside Utils.nullSafe, rather than by
            // calling data.logo().getURL() directly.
            final String imgUrl = Utils.nullSafe(() -> data.logo().getURL());
            // The same placeholder drawable appears during loading and after a failed load. The
            // bitmap is drawn through GuideCircleIconTarget rather than straight into the view.
            Picasso.with(itemView.getContext())
                    .load(imgUrl)
                    .placeholder(R.drawable.placeholder_organization)
                    .error(R.drawable.placeholder_organization)
                    .into(new GuideCircleIconTarget(photoImageView));
        }
    }
}
