/*
 * Connects an AttendeeFragment to its layout. The constructor stores six required views on the
 * fragment and attaches click listeners to the sign-up button and the retry view, keeping both
 * views so that unbind can detach them. unbind clears those fields and listeners once, and a
 * second call throws.
 */
package com.brivivel.android.app.fragments.attendees;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivivel.android.app.R;
import app.attendees.actions.AttendeeRetryClickListener;
import app.attendees.actions.AttendeeSignUpClickListener;
import com.brivivel.android.app.widget.StickyHeaderLayout;
import com.brivivel.android.app.widget.progress.MaterialProgressView;

public class AttendeeFragment_ViewBinding implements Unbinder {
  public AttendeeFragment target;

  public View viewSignUpButton;

  public View viewRetry;

  public AttendeeFragment_ViewBinding(final AttendeeFragment target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view type makes the constructor throw, so the bound layout must
    // supply all of these ids.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    // Only a plain View is needed here, so no type check is made for the empty container.
    target.mEmtpyContainer = Utils.findRequiredView(source, R.id.empty_container, "field 'mEmtpyContainer'");
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mStickyHeaderLayout = Utils.findRequiredViewAsType(source, R.id.sticky_header_layout, "field 'mStickyHeaderLayout'", StickyHeaderLayout.class);
    target.errorLayout = Utils.findRequiredViewAsType(source, R.id.error_layout, "field 'errorLayout'", ViewGroup.class);
    target.progressLayout = Utils.findRequiredViewAsType(source, R.id.progress_wheel, "field 'progressLayout'", MaterialProgressView.class);
    view = Utils.findRequiredView(source, R.id.sign_up_button, "method 'onSignUpClick'");
    viewSignUpButton = view;
    // The listener is built with this binding and the fragment, and the click handling lives in
    // AttendeeSignUpClickListener.
    view.setOnClickListener(new AttendeeSignUpClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.retry, "method 'onRetry'");
    viewRetry = view;
    view.setOnClickListener(new AttendeeRetryClickListener(this, target));
  }

  @Override
  public void unbind() {
    AttendeeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes the check above reject any later call.
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.mEmtpyContainer = null;
    target.mRecyclerView = null;
    target.mStickyHeaderLayout = null;
    target.errorLayout = null;
    target.progressLayout = null;

    // Listeners are removed from the kept views, so those views drop the listener objects that
    // were given the fragment.
    viewSignUpButton.setOnClickListener(null);
    viewSignUpButton = null;
    viewRetry.setOnClickListener(null);
    viewRetry = null;
  }
}
