/*
 * Connects SponsoredPostsFragment's list, progress and swipe-refresh fields to views found by id
 * in the given root view, and clears them again on unbind. Each lookup requires the view to exist
 * with the stated type. The quoted field description is used in the error raised when it does not.
 */
package com.brivivel.android.app.fragments.guide;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.ProgressLayout;

public class SponsoredPostsFragment_ViewBinding implements Unbinder {
  public SponsoredPostsFragment target;

  public SponsoredPostsFragment_ViewBinding(SponsoredPostsFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.progressLayout = Utils.findRequiredViewAsType(source, R.id.progress_layout, "field 'progressLayout'", ProgressLayout.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SponsoredPostsFragment target = this.target;
    // Unbinding twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.progressLayout = null;
    target.swipeRefreshLayout = null;
  }
}
