/*
 * Connects a VideoListAdapter.ViewHolder to its row layout with ButterKnife. The constructor
 * fetches the preview image, the description and duration text views and the divider from the row
 * root, and unbind drops those references.
 */
package com.brivivel.android.app.adapters.gallery;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivivel.android.app.R;

public class VideoListAdapter$ViewHolder_ViewBinding implements Unbinder {
  public VideoListAdapter.ViewHolder target;

  public VideoListAdapter$ViewHolder_ViewBinding(VideoListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.vPreview = Utils.findRequiredViewAsType(source, R.id.image, "field 'vPreview'", ImageView.class);
    target.vDescription = Utils.findRequiredViewAsType(source, R.id.description, "field 'vDescription'", TextView.class);
    target.vDuration = Utils.findRequiredViewAsType(source, R.id.duration, "field 'vDuration'", TextView.class);
    // The divider is looked up as a plain View with no type check, unlike the three views above.
    target.bottomDivider = Utils.findRequiredView(source, R.id.divider, "field 'bottomDivider'");
  }

  @Override
  public void unbind() {
    VideoListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so a repeated unbind throws instead of running a
    // second time.
    this.target = null;

    target.vPreview = null;
    target.vDescription = null;
    target.vDuration = null;
    target.bottomDivider = null;
  }
}
