/*
 * Fills BaseGalleryViewHolder's item group and see-all label from its layout by id; unbind nulls
 * them and may run only once.
 */
package com.brivivel.android.app.adapters.events.card.delegates;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivivel.android.app.R;

public class BaseGalleryViewHolder_ViewBinding implements Unbinder {
  public BaseGalleryViewHolder target;

  public BaseGalleryViewHolder_ViewBinding(BaseGalleryViewHolder target, View source) {
    this.target = target;

    // The container id must hold a GalleryViewGroup and see_all a TextView, or the lookup throws.
    target.itemsList = Utils.findRequiredViewAsType(source, R.id.container, "field 'itemsList'", GalleryViewGroup.class);
    target.seeAll = Utils.findRequiredViewAsType(source, R.id.see_all, "field 'seeAll'", TextView.class);
  }

  @Override
  public void unbind() {
    BaseGalleryViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemsList = null;
    target.seeAll = null;
  }
}
