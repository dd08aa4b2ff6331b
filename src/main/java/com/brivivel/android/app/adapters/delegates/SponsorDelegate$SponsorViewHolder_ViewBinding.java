/*
 * Fills a SponsorViewHolder's logo image, sponsor name and level views from the row layout after
 * the superclass binds the inherited fields; unbind clears them and then calls the superclass. All
 * three views are required, so a layout lacking one fails when the binding runs.
 */
package com.brivivel.android.app.adapters.delegates;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.brivivel.android.app.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class SponsorDelegate$SponsorViewHolder_ViewBinding extends BaseFollowableViewHolder_ViewBinding {
    public SponsorDelegate.SponsorViewHolder target;

    public SponsorDelegate$SponsorViewHolder_ViewBinding(SponsorDelegate.SponsorViewHolder target, View source) {
        super(target, source);
        this.target = target;

        target.photoImageView = Utils.findRequiredViewAsType(source, R.id.photo_image_view, "field 'photoImageView'", RoundedImageView.class);
        target.sponsorTextView = Utils.findRequiredViewAsType(source, R.id.sponsor, "field 'sponsorTextView'", TextView.class);
        target.levelTextView = Utils.findRequiredViewAsType(source, R.id.level, "field 'levelTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        SponsorDelegate.SponsorViewHolder target = this.target;
        // A second unbind throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.photoImageView = null;
        target.sponsorTextView = null;
        target.levelTextView = null;

        super.unbind();
    }
}
