package com.brivivel.android.app.fragments.event;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import binding.internal.ViewBindingHelper;

import com.brivivel.android.app.R;
import com.brivivel.android.app.fragments.base.AbstractFeatureFragment_ViewBinding;

import ui.binding.support.utils.ResourceUtils;

public class PhotoGalleryFragment_ViewBinding extends AbstractFeatureFragment_ViewBinding {
  public PhotoGalleryFragment target;

  public PhotoGalleryFragment_ViewBinding(PhotoGalleryFragment target, View source) {
    super(target, source);

    this.target = target;

    target.photoGrid = ViewBindingHelper.findRequiredViewAsType(source, R.id.recycler_view, "field 'photoGrid'", RecyclerView.class);
    target.cellMargin = ResourceUtils.getDimensionPixelSize(source, R.dimen.photo_grid_between_cell_space);
  }

  @Override
  public void unbind() {
    PhotoGalleryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.photoGrid = null;

    super.unbind();
  }
}
