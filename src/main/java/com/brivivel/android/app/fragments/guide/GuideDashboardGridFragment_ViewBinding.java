/*
 * Binds the dashboard grid to its fragment. Item clicks on the grid go to a GridItemClickListener
 * built with this binding and the target.
 */
package com.brivivel.android.app.fragments.guide;

import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivivel.android.app.R;
import app.guide.listeners.GridItemClickListener;

public class GuideDashboardGridFragment_ViewBinding implements Unbinder {
  public GuideDashboardGridFragment target;

  /**
   * Keeps the grid view itself, so unbind can detach the click listener after the target's field
   * is nulled.
   */
  public View gridViewClick;

  public GuideDashboardGridFragment_ViewBinding(final GuideDashboardGridFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.grid_view, "field 'mGridView' and method 'onItemClick'");
    target.mGridView = Utils.castView(view, R.id.grid_view, "field 'mGridView'", GridView.class);
    gridViewClick = view;
    ((AdapterView<?>) view).setOnItemClickListener(new GridItemClickListener(this, target));
  }

  @Override
  public void unbind() {
    GuideDashboardGridFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The listener is removed from the kept view, not from target.mGridView, which is already null
    // by then.
    target.mGridView = null;

    ((AdapterView<?>) gridViewClick).setOnItemClickListener(null);
    gridViewClick = null;
  }
}
