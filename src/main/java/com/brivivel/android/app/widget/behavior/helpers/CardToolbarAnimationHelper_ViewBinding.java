/*
 * Butter Knife binding for the card toolbar helper. It finds the app bar, toolbar frame, toolbar,
 * collapsing layout and recycler view by id, checks each one's type, and nulls all five on unbind.
 */
package com.brivivel.android.app.widget.behavior.helpers;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.brivivel.android.app.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import butterknife.internal.Utils;

public class CardToolbarAnimationHelper_ViewBinding implements Unbinder {
  public CardToolbarAnimationHelper target;

  public CardToolbarAnimationHelper_ViewBinding(CardToolbarAnimationHelper target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, so a successful bind
    // leaves none of these fields null.
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appBarLayout'", AppBarLayout.class);
    target.toolbarFrame = Utils.findRequiredViewAsType(source, R.id.toolbar_frame, "field 'toolbarFrame'", FrameLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'toolbarLayout'", CollapsingToolbarLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CardToolbarAnimationHelper target = this.target;
    // Unbinding twice throws; the first call drops the target reference before it clears the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appBarLayout = null;
    target.toolbarFrame = null;
    target.toolbar = null;
    target.toolbarLayout = null;
    target.recyclerView = null;
  }
}
