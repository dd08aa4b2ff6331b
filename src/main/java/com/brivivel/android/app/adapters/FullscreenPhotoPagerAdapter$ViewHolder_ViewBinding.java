/*
 * Finds the zoomable image view, progress wheel and the two retry views of a fullscreen photo
 * page, and clears all four fields on unbind.
 */
package com.brivivel.android.app.adapters;

import android.view.View;

import butterknife.Unbinder;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.progress.MaterialProgressView;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import butterknife.internal.Utils;

public class FullscreenPhotoPagerAdapter$ViewHolder_ViewBinding implements Unbinder {
  public FullscreenPhotoPagerAdapter.ViewHolder target;

  public FullscreenPhotoPagerAdapter$ViewHolder_ViewBinding(
      FullscreenPhotoPagerAdapter.ViewHolder target, View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'imageView'", SubsamplingScaleImageView.class);
    target.progressWheel = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressWheel'", MaterialProgressView.class);
    // The two retry views are bound as plain Views, so any view type with these ids is accepted.
    target.retryContainer = Utils.findRequiredView(source, R.id.retry_container, "field 'retryContainer'");
    target.retryHolder = Utils.findRequiredView(source, R.id.retry_holder, "field 'retryHolder'");
  }

  @Override
  public void unbind() {
    FullscreenPhotoPagerAdapter.ViewHolder target = this.target;
    // A second unbind call throws instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.progressWheel = null;
    target.retryContainer = null;
    target.retryHolder = null;
  }
}
