/*
 * Wires a PhotosAdapter.ViewHolder to its item layout with ButterKnife. The constructor looks up
 * the image, progress and retry views by id in the given root view and stores them in the holder,
 * and unbind sets them back to null.
 */
package com.brivivel.android.app.adapters.gallery;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.progress.MaterialProgressView;
import com.makeramen.roundedimageview.RoundedImageView;

public class PhotosAdapter$ViewHolder_ViewBinding implements Unbinder {
  public PhotosAdapter.ViewHolder target;

  public PhotosAdapter$ViewHolder_ViewBinding(PhotosAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception if the id is missing or the view has the wrong type, and the
    // quoted field name goes into that message.
    target.vPhoto = Utils.findRequiredViewAsType(source, R.id.image, "field 'vPhoto'", RoundedImageView.class);
    target.vProgress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'vProgress'", MaterialProgressView.class);
    target.vRetry = Utils.findRequiredView(source, R.id.retry_holder, "field 'vRetry'");
  }

  @Override
  public void unbind() {
    PhotosAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vPhoto = null;
    target.vProgress = null;
    target.vRetry = null;
  }
}
