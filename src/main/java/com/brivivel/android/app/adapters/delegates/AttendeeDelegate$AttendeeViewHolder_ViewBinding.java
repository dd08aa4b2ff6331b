/*
 * Fills an AttendeeDelegate.AttendeeViewHolder's photo, name, position and company views and its
 * dSize icon size from the row view. This happens after the superclass constructor has bound the
 * shared favoriteButton. unbind clears these view fields first and then lets the superclass clear
 * favoriteButton.
 */
package com.brivivel.android.app.adapters.delegates;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.brivivel.android.app.R;
import com.brivivel.android.app.utils.outline.Dimensions;

public class AttendeeDelegate$AttendeeViewHolder_ViewBinding extends BaseFollowableViewHolder_ViewBinding {
  public AttendeeDelegate.AttendeeViewHolder target;

  public AttendeeDelegate$AttendeeViewHolder_ViewBinding(AttendeeDelegate.AttendeeViewHolder target,
      View source) {
    super(target, source);
    this.target = target;

    // Each required lookup throws IllegalStateException naming the field if the layout lacks the
    // id or the view has another type.
    target.photo = Utils.findRequiredViewAsType(source, R.id.photo_image_view, "field 'photo'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.position = Utils.findRequiredViewAsType(source, R.id.position, "field 'position'", TextView.class);
    target.company = Utils.findRequiredViewAsType(source, R.id.company, "field 'company'", TextView.class);
    target.dSize = Dimensions.getDimensionPixelSize(source, R.dimen.icon_large_size);
  }

  @Override
  public void unbind() {
    AttendeeDelegate.AttendeeViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the super call means a repeated unbind is caught here first.
    this.target = null;

    target.photo = null;
    target.name = null;
    target.position = null;
    target.company = null;

    super.unbind();
  }
}
