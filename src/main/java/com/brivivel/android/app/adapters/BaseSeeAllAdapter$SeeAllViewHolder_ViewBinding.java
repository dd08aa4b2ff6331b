/*
 * Binds the See all holder's floating action button from the inflated view, and clears that field
 * again on unbind.
 */
package com.brivivel.android.app.adapters;

import android.view.View;

import butterknife.Unbinder;

import com.brivivel.android.app.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import butterknife.internal.Utils;

public class BaseSeeAllAdapter$SeeAllViewHolder_ViewBinding implements Unbinder {
  public BaseSeeAllAdapter.SeeAllViewHolder target;

  public BaseSeeAllAdapter$SeeAllViewHolder_ViewBinding(BaseSeeAllAdapter.SeeAllViewHolder target,
      View source) {
    this.target = target;

    // Fails with an exception if the layout has no view with this id or if that view is not a
    // FloatingActionButton.
    target.fabShowAll = Utils.findRequiredViewAsType(source, R.id.fab_show_all, "field 'fabShowAll'", FloatingActionButton.class);
  }

  @Override
  public void unbind() {
    BaseSeeAllAdapter.SeeAllViewHolder target = this.target;
    // Unbinding twice throws, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fabShowAll = null;
  }
}
