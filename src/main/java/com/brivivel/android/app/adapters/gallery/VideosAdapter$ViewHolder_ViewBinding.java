/*
 * Binds a VideosAdapter.ViewHolder to its card layout with ButterKnife. The preview image and the
 * two text views are fetched with a type check and the progress and play-button views as plain
 * views, and unbind nulls all five after marking the binding cleared.
 */
package com.brivivel.android.app.adapters.gallery;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivivel.android.app.R;

public class VideosAdapter$ViewHolder_ViewBinding implements Unbinder {
  public VideosAdapter.ViewHolder target;

  public VideosAdapter$ViewHolder_ViewBinding(VideosAdapter.ViewHolder target, View source) {
    this.target = target;

    target.vPreview = Utils.findRequiredViewAsType(source, R.id.image, "field 'vPreview'", ImageView.class);
    target.vDescription = Utils.findRequiredViewAsType(source, R.id.description, "field 'vDescription'", TextView.class);
    target.vDuration = Utils.findRequiredViewAsType(source, R.id.duration, "field 'vDuration'", TextView.class);
    // Kept as a plain View; onBindData only switches its visibility, as it does with the play
    // button below.
    target.vProgress = Utils.findRequiredView(source, R.id.progress, "field 'vProgress'");
    target.vPlayButton = Utils.findRequiredView(source, R.id.play_button, "field 'vPlayButton'");
  }

  @Override
  public void unbind() {
    VideosAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vPreview = null;
    target.vDescription = null;
    target.vDuration = null;
    target.vProgress = null;
    target.vPlayButton = null;
  }
}
