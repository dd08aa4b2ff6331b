/*
 * Binds six views of AttendeeFilteredListFragment's layout (toolbar, recycler view, results
 * container, empty text, sticky header and progress view) into the fragment's fields, and unbind
 * nulls the same six fields. No listeners are attached, so the binding keeps no view references of
 * its own, only the target.
 */
package com.brivivel.android.app.fragments.guide.filter;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.StickyHeaderLayout;
import com.brivivel.android.app.widget.progress.MaterialProgressView;
import butterknife.internal.Utils;

public class AttendeeFilteredListFragment_ViewBinding implements Unbinder {
  public AttendeeFilteredListFragment target;

  public AttendeeFilteredListFragment_ViewBinding(AttendeeFilteredListFragment target,
      View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    // mFilterResultsView is kept as a plain View, so no type check runs on it, unlike its
    // neighbours.
    target.mFilterResultsView = Utils.findRequiredView(source, R.id.filter_results_layout, "field 'mFilterResultsView'");
    target.mEmptyText = Utils.findRequiredViewAsType(source, R.id.empty_text, "field 'mEmptyText'", TextView.class);
    target.mStickyHeaderLayout = Utils.findRequiredViewAsType(source, R.id.sticky_header_layout, "field 'mStickyHeaderLayout'", StickyHeaderLayout.class);
    target.progressView = Utils.findRequiredViewAsType(source, R.id.progress_wheel, "field 'progressView'", MaterialProgressView.class);
  }

  @Override
  public void unbind() {
    AttendeeFilteredListFragment target = this.target;
    // A second unbind throws, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mRecyclerView = null;
    target.mFilterResultsView = null;
    target.mEmptyText = null;
    target.mStickyHeaderLayout = null;
    target.progressView = null;
  }
}
