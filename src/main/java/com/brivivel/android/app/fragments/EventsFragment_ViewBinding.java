/*
 * ButterKnife binder that looks up views by id under the given root and stores them in an
 * EventsFragment's fields. It also wires the search-events view's click to a listener that calls
 * back into the fragment. The work happens in the constructor. unbind reverses it by clearing the
 * fields and the click listener, and a second unbind call throws.
 */
package com.brivivel.android.app.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.progress.MaterialProgressView;

public class EventsFragment_ViewBinding implements Unbinder {
  public EventsFragment target;

  public View searchEventsView;

  public EventsFragment_ViewBinding(final EventsFragment target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.emptyTextView = Utils.findRequiredViewAsType(source, R.id.empty_text, "field 'emptyTextView'", TextView.class);
    // The search-events view is both stored on the fragment and used for a click handler. The
    // description string ends up in the exception that ButterKnife throws if the id is missing
    // from the layout.
    view = Utils.findRequiredView(source, R.id.search_events, "field 'searchEvents' and method 'searchEvents'");
    target.searchEvents = view;
    // Kept here as well so unbind can still detach the click listener after the fragment's field
    // has been cleared.
    searchEventsView = view;
    view.setOnClickListener(new SearchEventsClickListener(this, target));
    target.searchEventsMoto = Utils.findRequiredView(source, R.id.search_events_moto, "field 'searchEventsMoto'");
    target.progressView = Utils.findRequiredViewAsType(source, R.id.progress_wheel, "field 'progressView'", MaterialProgressView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    EventsFragment target = this.target;
    // Nulling the target is the guard that makes a second unbind fail instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.recyclerView = null;
    target.emptyTextView = null;
    target.searchEvents = null;
    target.searchEventsMoto = null;
    target.progressView = null;
    target.swipeRefreshLayout = null;

    searchEventsView.setOnClickListener(null);
    searchEventsView = null;
  }
}
