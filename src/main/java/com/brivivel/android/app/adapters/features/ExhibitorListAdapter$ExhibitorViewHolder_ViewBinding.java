/*
 * Fills the exhibitor row holder's four views and its horizontal padding from the row view, and
 * nulls the views on unbind. Each view lookup checks both that the view exists and its type. The
 * layout must therefore contain photo, name, booth and bookmark views of the stated classes. The
 * padding is an int read from a dimension resource. Unlike the views, it keeps its value after
 * unbind.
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

public class ExhibitorListAdapter$ExhibitorViewHolder_ViewBinding implements Unbinder {
  public ExhibitorListAdapter.ExhibitorViewHolder target;

  public ExhibitorListAdapter$ExhibitorViewHolder_ViewBinding(ExhibitorListAdapter.ExhibitorViewHolder target,
      View source) {
    this.target = target;

    target.photoImageView = Utils.findRequiredViewAsType(source, R.id.photo_image_view, "field 'photoImageView'", RoundedImageView.class);
    target.nameView = Utils.findRequiredViewAsType(source, R.id.name, "field 'nameView'", TextView.class);
    target.boothView = Utils.findRequiredViewAsType(source, R.id.booth, "field 'boothView'", TextView.class);
    target.bookmarkButton = Utils.findRequiredViewAsType(source, R.id.bookmark_button, "field 'bookmarkButton'", ImageView.class);
    // ExhibitorViewHolder's constructor applies this value to the row's left and right padding, so
    // it must be set before that code runs.
    target.horizontalPadding = Dimensions.getDimensionPixelSize(source, R.dimen.profile_card_horizontal_padding);
  }

  @Override
  public void unbind() {
    ExhibitorListAdapter.ExhibitorViewHolder target = this.target;
    // The first call nulls target, so a repeated unbind throws instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.photoImageView = null;
    target.nameView = null;
    target.boothView = null;
    target.bookmarkButton = null;
  }
}
