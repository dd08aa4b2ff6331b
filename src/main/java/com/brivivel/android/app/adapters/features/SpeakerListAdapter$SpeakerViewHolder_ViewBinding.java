/*
 * Fills the speaker row holder's five views and two pixel sizes: the avatar size from
 * icon_large_size and the horizontal padding from profile_card_horizontal_padding. Every view
 * lookup checks both that the view exists and its type. The sizes are read through the context's
 * Resources. unbind nulls only the five views, leaves both ints in place, and throws if called
 * twice.
 */
package com.brivivel.android.app.adapters.features;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.brivivel.android.app.R;
import com.makeramen.roundedimageview.RoundedImageView;
import butterknife.internal.Utils;

public class SpeakerListAdapter$SpeakerViewHolder_ViewBinding implements Unbinder {
  public SpeakerListAdapter.SpeakerViewHolder target;

  public SpeakerListAdapter$SpeakerViewHolder_ViewBinding(SpeakerListAdapter.SpeakerViewHolder target,
      View source) {
    this.target = target;

    target.nameView = Utils.findRequiredViewAsType(source, R.id.name, "field 'nameView'", TextView.class);
    target.positionView = Utils.findRequiredViewAsType(source, R.id.position, "field 'positionView'", TextView.class);
    target.companyView = Utils.findRequiredViewAsType(source, R.id.company, "field 'companyView'", TextView.class);
    target.photoImageView = Utils.findRequiredViewAsType(source, R.id.photo_image_view, "field 'photoImageView'", RoundedImageView.class);
    target.bookmarksButton = Utils.findRequiredViewAsType(source, R.id.bookmark_button, "field 'bookmarksButton'", ImageView.class);
    // getDimensionPixelSize converts each dimension to whole pixels for the current display
    // density.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.dAvatarSize = res.getDimensionPixelSize(R.dimen.icon_large_size);
    // SpeakerViewHolder's constructor uses this value right away to set the row's side padding, so
    // it has to be assigned before that code runs.
    target.horizontalPadding = res.getDimensionPixelSize(R.dimen.profile_card_horizontal_padding);
  }

  @Override
  public void unbind() {
    SpeakerListAdapter.SpeakerViewHolder target = this.target;
    // target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameView = null;
    target.positionView = null;
    target.companyView = null;
    target.photoImageView = null;
    target.bookmarksButton = null;
  }
}
