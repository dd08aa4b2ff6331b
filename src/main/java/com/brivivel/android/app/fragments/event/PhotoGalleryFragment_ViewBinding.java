/*
 * Binds PhotoGalleryFragment's grid view and cell spacing from an inflated layout on top of the
 * AbstractFeatureFragment binding, and clears the grid again on unbind.
 */
package com.brivivel.android.app.fragments.event;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.fragments.base.AbstractFeatureFragment_ViewBinding;
import com.brivivel.android.app.utils.outline.Dimensions;
import butterknife.internal.Utils;

public class PhotoGalleryFragment_ViewBinding extends AbstractFeatureFragment_ViewBinding {
  public PhotoGalleryFragment target;

  public PhotoGalleryFragment_ViewBinding(PhotoGalleryFragment target, View source) {
    // The superclass binding runs first, so its fields are set before this class's.
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if recycler_view is missing or is not a RecyclerView; the
    // quoted string names the field in that error.
    target.photoGrid = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'photoGrid'", RecyclerView.class);
    target.cellMargin = Dimensions.getDimensionPixelSize(source, R.dimen.photo_grid_between_cell_space);
  }

  @Override
  public void unbind() {
    PhotoGalleryFragment target = this.target;
    // A second unbind throws instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the view reference is dropped; the int cellMargin stays as is. Clearing happens before
    // the superclass unbinds its own fields.
    target.photoGrid = null;

    super.unbind();
  }
}
