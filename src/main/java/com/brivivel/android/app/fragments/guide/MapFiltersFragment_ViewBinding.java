/*
 * Binds the filter list's RecyclerView after the base filter-fragment binding. unbind clears it
 * before calling the base unbind.
 */
package com.brivivel.android.app.fragments.guide;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.brivivel.android.app.R;
import com.brivivel.android.app.fragments.guide.filter.BaseFilterFragment_ViewBinding;

public class MapFiltersFragment_ViewBinding extends BaseFilterFragment_ViewBinding {
  public MapFiltersFragment target;

  public MapFiltersFragment_ViewBinding(MapFiltersFragment target, View source) {
    super(target, source);

    this.target = target;

    // Throws if recycler_view is missing or is not a RecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MapFiltersFragment target = this.target;
    // Only the first unbind succeeds; later ones throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;

    super.unbind();
  }
}
