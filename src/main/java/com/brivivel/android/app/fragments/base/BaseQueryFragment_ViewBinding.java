/*
 * Fills a BaseQueryFragment's list, swipe-refresh and progress layout fields from its inflated
 * layout, and unbind clears them again.
 */
package com.brivivel.android.app.fragments.base;

import android.view.View;
import android.widget.ListView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.ProgressLayout;

public class BaseQueryFragment_ViewBinding implements Unbinder {
  public BaseQueryFragment target;

  public BaseQueryFragment_ViewBinding(BaseQueryFragment target, View source) {
    this.target = target;

    // All three lookups are required, so a layout missing any id fails here instead of leaving a
    // null field.
    target.mListView = Utils.findRequiredViewAsType(source, R.id.list, "field 'mListView'", ListView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mProgressLayout = Utils.findRequiredViewAsType(source, R.id.progress_layout, "field 'mProgressLayout'", ProgressLayout.class);
  }

  @Override
  public void unbind() {
    BaseQueryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind fail the check above instead of clearing the
    // fields twice.
    this.target = null;

    target.mListView = null;
    target.mSwipeRefreshLayout = null;
    target.mProgressLayout = null;
  }
}
