/*
 * Binds VideoGalleryFragment's list view from a layout on top of the AbstractFeatureFragment
 * binding, and clears it on unbind.
 */
package com.brivivel.android.app.fragments.event;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.fragments.base.AbstractFeatureFragment_ViewBinding;
import butterknife.internal.Utils;

public class VideoGalleryFragment_ViewBinding extends AbstractFeatureFragment_ViewBinding {
  public VideoGalleryFragment target;

  public VideoGalleryFragment_ViewBinding(VideoGalleryFragment target, View source) {
    super(target, source);

    this.target = target;

    // Throws if recycler_view is missing or is not a RecyclerView; the string names the field in
    // the error.
    target.videoList = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'videoList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    VideoGalleryFragment target = this.target;
    // A repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The list reference is cleared before the parent binding releases its own fields.
    target.videoList = null;

    super.unbind();
  }
}
