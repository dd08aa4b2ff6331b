package com.brivivel.android.app.adapters.features;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import bindings.util.ViewBindingHelper;

import com.brivivel.android.app.R;
import com.makeramen.roundedimageview.RoundedImageView;

import ui.res.view.util.ResourceUtils;

public class ExhibitorListAdapter$ExhibitorViewHolder_ViewBinding implements Unbinder {
  public ExhibitorListAdapter.ExhibitorViewHolder target;

  public ExhibitorListAdapter$ExhibitorViewHolder_ViewBinding(ExhibitorListAdapter.ExhibitorViewHolder target,
      View source) {
    this.target = target;

    target.photoImageView = ViewBindingHelper.findRequiredViewAsType(source, R.id.photo_image_view, "field 'photoImageView'", RoundedImageView.class);
    target.nameView = ViewBindingHelper.findRequiredViewAsType(source, R.id.name, "field 'nameView'", TextView.class);
    target.boothView = ViewBindingHelper.findRequiredViewAsType(source, R.id.booth, "field 'boothView'", TextView.class);
    target.bookmarkButton = ViewBindingHelper.findRequiredViewAsType(source, R.id.bookmark_button, "field 'bookmarkButton'", ImageView.class);
    target.horizontalPadding = ResourceUtils.getDimensionPixelSize(source, R.dimen.profile_card_horizontal_padding);
  }

  @Override
  public void unbind() {
    ExhibitorListAdapter.ExhibitorViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.photoImageView = null;
    target.nameView = null;
    target.boothView = null;
    target.bookmarkButton = null;
  }
}
