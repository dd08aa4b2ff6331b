/*
 * Binds the list dashboard's HeaderView and ListView to the fragment. List item clicks go to a
 * ListItemClickListener holding this binding and the target. unbind nulls the fields and detaches
 * the listener.
 */
package com.brivivel.android.app.fragments.guide;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivivel.android.app.R;
import app.guide.listeners.ListItemClickListener;
import com.brivivel.android.app.widget.header.HeaderView;

public class GuideDashboardListFragment_ViewBinding implements Unbinder {
  public GuideDashboardListFragment target;

  /**
   * Kept apart from the fragment field so its listener can still be cleared in unbind.
   */
  public View listViewClick;

  public GuideDashboardListFragment_ViewBinding(final GuideDashboardListFragment target, View source) {
    this.target = target;

    View view;
    target.mHeaderView = Utils.findRequiredViewAsType(source, R.id.header_view, "field 'mHeaderView'", HeaderView.class);
    // The view is found untyped first, so the same reference serves both the typed field and the
    // listener.
    view = Utils.findRequiredView(source, R.id.list, "field 'mListView' and method 'featureClick'");
    target.mListView = Utils.castView(view, R.id.list, "field 'mListView'", ListView.class);
    listViewClick = view;
    ((AdapterView<?>) view).setOnItemClickListener(new ListItemClickListener(this, target));
  }

  @Override
  public void unbind() {
    GuideDashboardListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeaderView = null;
    target.mListView = null;

    ((AdapterView<?>) listViewClick).setOnItemClickListener(null);
    listViewClick = null;
  }
}
