/*
 * Binds LeaderboardFragment's list, swipe layout, error panel and progress layout from the
 * inflated view, and wires the retry button to a listener that holds both this binding and the
 * fragment. Every lookup is required, so a layout missing one of these ids fails during
 * construction with the quoted field or method name. unbind sets the fields to null, detaches the
 * retry listener and throws if called a second time.
 */
package com.brivivel.android.app.fragments.attendees;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.ProgressLayout;

import app.attendees.actions.LeaderboardRetryClickListener;

public class LeaderboardFragment_ViewBinding implements Unbinder {
  public LeaderboardFragment target;

  public View viewRetry;

  @UiThread
  public LeaderboardFragment_ViewBinding(final LeaderboardFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.errorLayout = Utils.findRequiredView(source, R.id.error_layout, "field 'errorLayout'");
    target.progressLayout = Utils.findRequiredViewAsType(source, R.id.progress_layout, "field 'progressLayout'", ProgressLayout.class);
    // The retry button has no field on the fragment; the reference is kept only so unbind can
    // remove its listener.
    view = Utils.findRequiredView(source, R.id.retry, "method 'onRetry'");
    viewRetry = view;
    view.setOnClickListener(new LeaderboardRetryClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    LeaderboardFragment target = this.target;
    // target is cleared before anything else, so a repeated unbind stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.errorLayout = null;
    target.progressLayout = null;

    viewRetry.setOnClickListener(null);
    viewRetry = null;
  }
}
