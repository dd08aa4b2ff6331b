/*
 * Looks up the exhibitor row's photo, name and booth views by id and stores them on an
 * ExhibitorViewHolder, after BaseFollowableViewHolder_ViewBinding has bound the shared followable
 * views. unbind releases them and then defers to the base.
 */
package com.brivivel.android.app.adapters.delegates;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import com.brivivel.android.app.R;
import com.makeramen.roundedimageview.RoundedImageView;
import butterknife.internal.Utils;

public class ExhibitorDelegate$ExhibitorViewHolder_ViewBinding extends BaseFollowableViewHolder_ViewBinding {
  public ExhibitorDelegate.ExhibitorViewHolder target;

  @UiThread
  public ExhibitorDelegate$ExhibitorViewHolder_ViewBinding(ExhibitorDelegate.ExhibitorViewHolder target,
      View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is absent or the view has a different type; the quoted string
    // names the field in that error.
    target.photoImageView = Utils.findRequiredViewAsType(source, R.id.photo_image_view, "field 'photoImageView'", RoundedImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.booth = Utils.findRequiredViewAsType(source, R.id.booth, "field 'booth'", TextView.class);
  }

  @Override
  public void unbind() {
    ExhibitorDelegate.ExhibitorViewHolder target = this.target;
    // A second unbind fails loudly instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.photoImageView = null;
    target.name = null;
    target.booth = null;

    // This class's fields are nulled first, then the base clears its own.
    super.unbind();
  }
}
