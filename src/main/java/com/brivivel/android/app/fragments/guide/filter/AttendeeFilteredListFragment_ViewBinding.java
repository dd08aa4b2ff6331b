package com.brivivel.android.app.fragments.guide.filter;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import c.a.d_2;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.StickyHeaderLayout;
import com.brivivel.android.app.widget.progress.MaterialProgressView;

public class AttendeeFilteredListFragment_ViewBinding implements Unbinder {
  public AttendeeFilteredListFragment target;

  public AttendeeFilteredListFragment_ViewBinding(AttendeeFilteredListFragment target,
      View source) {
    this.target = target;

    target.mToolbar = d_2.c(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mRecyclerView = d_2.c(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mFilterResultsView = d_2.a(source, R.id.filter_results_layout, "field 'mFilterResultsView'");
    target.mEmptyText = d_2.c(source, R.id.empty_text, "field 'mEmptyText'", TextView.class);
    target.mStickyHeaderLayout = d_2.c(source, R.id.sticky_header_layout, "field 'mStickyHeaderLayout'", StickyHeaderLayout.class);
    target.progressView = d_2.c(source, R.id.progress_wheel, "field 'progressView'", MaterialProgressView.class);
  }

  @Override
  public void unbind() {
    AttendeeFilteredListFragment target = this.target;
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
