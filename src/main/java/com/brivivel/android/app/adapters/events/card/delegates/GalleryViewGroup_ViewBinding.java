/*
 * Sets a GalleryViewGroup's divider length to the margin_small dimension in pixels, after the base
 * group binding has run.
 */
package com.brivivel.android.app.adapters.events.card.delegates;

import android.view.View;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.BaseHorizontalItemsGroup_ViewBinding;
import com.brivivel.android.app.utils.outline.Dimensions;

public class GalleryViewGroup_ViewBinding extends BaseHorizontalItemsGroup_ViewBinding {
  public GalleryViewGroup_ViewBinding(GalleryViewGroup target) {
    // When no separate source view is given, the group itself is the source.
    this(target, target);
  }

  public GalleryViewGroup_ViewBinding(GalleryViewGroup target, View view) {
    super(target, view);

    target.dividerLength = Dimensions.getDimensionPixelSize(view, R.dimen.margin_small);
  }
}
