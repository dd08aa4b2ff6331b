/*
 * Finds FeatureListBottomSheet's toolbar and recycler view in source, writes them into its fields,
 * and clears them on unbind. Either lookup throws if its id is missing or has the wrong type. A
 * second unbind throws because target has already been cleared.
 */
package com.brivivel.android.app.fragments;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.brivivel.android.app.R;
import butterknife.internal.Utils;

public class FeatureListBottomSheet_ViewBinding implements Unbinder {
  public FeatureListBottomSheet target;

  @UiThread
  public FeatureListBottomSheet_ViewBinding(FeatureListBottomSheet target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FeatureListBottomSheet target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.recyclerView = null;
  }
}
