/*
 * Shows speakers as rows with a full name, a position, a company and an avatar. Each row comes
 * from one layout. Its holder hides the bookmark button and sets the left and right padding from a
 * dimension resource, keeping the top and bottom padding. On bind, the first and last names are
 * joined and trimmed, each text goes through Utils.setValueOrHide, and AvatarLoader loads the
 * speaker's avatar at the bound icon size into the photo view. The item list, collapse limit and
 * clicks come from AbstractFeaturesAdapter.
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
import com.brivivel.android.app.adapters.sections.AbstractItemViewHolder;
import com.brivivel.android.app.model.features.items.Speaker;
import com.brivivel.android.app.utils.AvatarLoader;
import com.brivivel.android.app.utils.Utils;
import com.makeramen.roundedimageview.RoundedImageView;

public class SpeakerListAdapter extends AbstractFeaturesAdapter<Speaker, SpeakerListAdapter.SpeakerViewHolder> {

    @Override
    public SpeakerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, so every speaker row inflates the same layout.
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new SpeakerViewHolder(
                inflater.inflate(R.layout.adapter_item_speaker, parent, false)
        );
    }

    static class SpeakerViewHolder extends AbstractItemViewHolder<Speaker> {

        @BindView(R.id.name)
        public TextView nameView;

        @BindView(R.id.position)
        public TextView positionView;

        @BindView(R.id.company)
        public TextView companyView;

        @BindView(R.id.photo_image_view)
        public RoundedImageView photoImageView;

        @BindView(R.id.bookmark_button)
        public ImageView bookmarksButton;

        @BindDimen(R.dimen.icon_large_size)
        public int dAvatarSize;

        @BindDimen(R.dimen.profile_card_horizontal_padding)
        public int horizontalPadding;

        public SpeakerViewHolder(View itemView) {
            super(itemView);
            // The bookmark button is hidden once per holder, and this adapter never shows it
            // again.
            bookmarksButton.setVisibility(View.GONE);
            // Only the sides change. For example, with horizontalPadding at 24 px and the layout's
            // top and bottom at 8 px, the padding becomes 24, 8, 24, 8.
            itemView.setPadding(
                    horizontalPadding,
                    itemView.getPaddingTop(),
                    horizontalPadding,
                    itemView.getPaddingBottom()
            );
        }

        @Override
        public void onBindData(Speaker data) {
            // Trimming removes the joining space when one name part is empty. For example, "Ada"
            // and "" gives "Ada " and then "Ada", and two empty parts give the empty string.
            Utils.setValueOrHide(
                    String.format("%s %s", data.firstName(), data.lastName()).trim(),
                    nameView,
                    false
            );
            Utils.setValueOrHide(data.position(), positionView, false);
            Utils.setValueOrHide(data.company(), companyView, false);

            // The avatar is requested at dAvatarSize, the icon_large_size dimension in pixels, and
            // is chosen from the whole speaker item rather than from a URL.
            AvatarLoader.with(itemView.getContext())
                    .forItem(data)
                    .resize(dAvatarSize)
                    .into(photoImageView);
        }
    }
}
