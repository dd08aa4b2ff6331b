/*
 * Fills the sponsor row holder's photo, sponsor name, level and bookmark views, plus its
 * horizontal padding, from the row view. Each view lookup fails unless the view exists with the
 * stated class. The padding is read in pixels from profile_card_horizontal_padding. unbind nulls
 * the four views, keeps the padding int, and throws if bindings were already cleared.
 */
package com.brivivel.android.app.adapters.features;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.brivivel.android.app.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.brivivel.android.app.utils.outline.Dimensions;
import butterknife.internal.Utils;

public class SponsorListAdapter$SponsorViewHolder_ViewBinding implements Unbinder {
  public SponsorListAdapter.SponsorViewHolder target;

  public SponsorListAdapter$SponsorViewHolder_ViewBinding(SponsorListAdapter.SponsorViewHolder target,
      View source) {
    this.target = target;

    target.photoImageView = Utils.findRequiredViewAsType(source, R.id.photo_image_view, "field 'photoImageView'", RoundedImageView.class);
    target.sponsorTextView = Utils.findRequiredViewAsType(source, R.id.sponsor, "field 'sponsorTextView'", TextView.class);
    target.levelTextView = Utils.findRequiredViewAsType(source, R.id.level, "field 'levelTextView'", TextView.class);
    target.bookmarksButton = Utils.findRequiredViewAsType(source, R.id.bookmark_button, "field 'bookmarksButton'", ImageView.class);
    // SponsorViewHolder's constructor uses this value to set the row's side padding, so it must be
    // assigned first.
    target.horizontalPadding = Dimensions.getDimensionPixelSize(source, R.dimen.profile_card_horizontal_padding);
  }

  @Override
  public void unbind() {
    SponsorListAdapter.SponsorViewHolder target = this.target;
    // target is nulled on the first call, so calling unbind again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.photoImageView = null;
    target.sponsorTextView = null;
    target.levelTextView = null;
    target.bookmarksButton = null;
  }
}
