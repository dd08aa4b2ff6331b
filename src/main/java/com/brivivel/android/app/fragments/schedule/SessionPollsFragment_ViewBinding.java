/*
 * Binds the polls screen's recycler view, swipe-to-refresh layout and progress layout into
 * SessionPollsFragment, and reads the item margin as a pixel size. Each of the three view lookups
 * is required and throws if the layout lacks its id. unbind clears the three views but leaves the
 * int mItemsMargin as it is.
 */
package com.brivivel.android.app.fragments.schedule;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.ProgressLayout;
import com.brivivel.android.app.utils.outline.Dimensions;
import butterknife.internal.Utils;

public class SessionPollsFragment_ViewBinding implements Unbinder {
  public SessionPollsFragment target;

  public SessionPollsFragment_ViewBinding(SessionPollsFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'mSwipeLayout'", SwipeRefreshLayout.class);
    target.mProgressLayout = Utils.findRequiredViewAsType(source, R.id.progress_layout, "field 'mProgressLayout'", ProgressLayout.class);
    // Read once at bind time, so a different margin only takes effect with a new binding.
    target.mItemsMargin = Dimensions.getDimensionPixelSize(source, R.dimen.timeline_margin);
  }

  @Override
  public void unbind() {
    SessionPollsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mSwipeLayout = null;
    target.mProgressLayout = null;
  }
}
