/*
 * Binds VideoListModalFragment's list view from a layout, with no parent binding, and clears it on
 * unbind.
 */
package com.brivivel.android.app.fragments.event;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.brivivel.android.app.R;
import butterknife.internal.Utils;

public class VideoListModalFragment_ViewBinding implements Unbinder {
  public VideoListModalFragment target;

  public VideoListModalFragment_ViewBinding(VideoListModalFragment target, View source) {
    this.target = target;

    // Throws if recycler_view is absent or is not a RecyclerView.
    target.videoList = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'videoList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    VideoListModalFragment target = this.target;
    // Unbinding a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoList = null;
  }
}
