/*
 * Renders Sponsor items as rows with a circular logo, company name and optional level text, plus
 * inherited follow/bookmark handling. onCreateViewHolder always inflates adapter_item_sponsor, and
 * bindItem loads the logo with Picasso, fills the texts and finally calls bindBookmark.
 */
package com.brivivel.android.app.adapters.delegates;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.guide.GuideCircleIconTarget;
import com.brivivel.android.app.model.features.items.Sponsor;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.controller.FollowBookmarkController;
import com.makeramen.roundedimageview.RoundedImageView;
import com.squareup.picasso.Picasso;

public class SponsorDelegate extends BaseFollowableDelegate<Sponsor, SponsorDelegate.SponsorViewHolder> {

    public final Context context;
    /**
     * Read at bind time; turning it off hides the level text on every row bound afterwards.
     */
    public boolean showLevel = true;

    public SponsorDelegate(Context context,
                           @Nullable FollowBookmarkController controller,
                           boolean showBookmark) {
        super(Sponsor.class, controller, showBookmark);
        this.context = context;
    }

    /**
     * Package-private, so only code in this package can name the holder type.
     */
    static class SponsorViewHolder extends BaseFollowableViewHolder {

        public RoundedImageView photoImageView;
        public TextView sponsorTextView;
        public TextView levelTextView;

        public SponsorViewHolder(View itemView) {
            super(itemView);
        }
    }

    public void setShowLevel(boolean showLevel) {
        this.showLevel = showLevel;
    }

    public static SponsorDelegate create(Context context) {
        return new SponsorDelegate(context, null, false);
    }

    public static SponsorDelegate create(Context context,
                             @Nullable FollowBookmarkController controller,
                             boolean showBookmark) {
        return new SponsorDelegate(context, controller, showBookmark);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new SponsorDelegate.SponsorViewHolder(LayoutInflater
                .from(context)
                .inflate(R.layout.adapter_item_sponsor, parent, false));
    }

    @Override
    public void bindItem(SponsorViewHolder recyclerViewHolder, Sponsor object) {

        // nullSafe wraps the logo().getURL() chain; with a null URL Picasso starts no request and
        // shows the placeholder.
        String logoUrl = Utils.nullSafe(() -> object.logo().getURL());

        // The same drawable serves as placeholder and error image, so missing and failing logos
        // look alike; GuideCircleIconTarget receives the loaded image instead of the view itself.
        Picasso
                .with(context)
                .load(logoUrl)
                .placeholder(R.drawable.placeholder_organization)
                .error(R.drawable.placeholder_organization)
                .into(new GuideCircleIconTarget(recyclerViewHolder.photoImageView));
        recyclerViewHolder.sponsorTextView.setText(object.company());
        recyclerViewHolder.levelTextView.setText(object.processedLevel());
        // The text is set even when hidden; it shows only with showLevel on and a non-empty level,
        // and GONE frees its space in the row.
        recyclerViewHolder.levelTextView.setVisibility((showLevel && !TextUtils.isEmpty(object.processedLevel())) ? View.VISIBLE : View.GONE);

        bindBookmark(recyclerViewHolder, object);
    }
}
