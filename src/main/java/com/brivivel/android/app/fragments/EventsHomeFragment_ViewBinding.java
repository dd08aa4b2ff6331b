/*
 * ButterKnife binder that looks up an EventsHomeFragment's views by id and stores them in its
 * fields. It also wires the search view's click to a listener that calls back into the fragment.
 * All work happens in the constructor. unbind clears the fields and the listener, and a second
 * call throws.
 */
package com.brivivel.android.app.fragments;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.HorizontalCardsGroup;
import com.brivivel.android.app.widget.header.HeaderView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public class EventsHomeFragment_ViewBinding implements Unbinder {
  public EventsHomeFragment target;

  public View searchView;

  public EventsHomeFragment_ViewBinding(final EventsHomeFragment target, View source) {
    this.target = target;

    View view;
    // This is the only optional lookup: the field is null when the layout has no header view,
    // which is why setAppearance checks it.
    target.headerView = Utils.findOptionalViewAsType(source, R.id.header_view, "field 'headerView'", HeaderView.class);
    // Each required lookup throws if the id is missing, with the description string in the
    // message, so a layout that drops a view fails here at bind time.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.emptyLayout = Utils.findRequiredView(source, R.id.empty_layout, "field 'emptyLayout'");
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appBarLayout'", AppBarLayout.class);
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.eventsContainer = Utils.findRequiredView(source, R.id.events_container, "field 'eventsContainer'");
    target.featuredEventsGroup = Utils.findRequiredViewAsType(source, R.id.featured_events, "field 'featuredEventsGroup'", HorizontalCardsGroup.class);
    target.yourEventsGroup = Utils.findRequiredViewAsType(source, R.id.your_events, "field 'yourEventsGroup'", HorizontalCardsGroup.class);
    target.upcomingEventsGroup = Utils.findRequiredViewAsType(source, R.id.upcoming_events, "field 'upcomingEventsGroup'", HorizontalCardsGroup.class);
    target.pastEventsGroup = Utils.findRequiredViewAsType(source, R.id.past_events, "field 'pastEventsGroup'", HorizontalCardsGroup.class);
    // The search view is bound only for its click, which goes to searchClicked. It is not stored
    // on the fragment.
    view = Utils.findRequiredView(source, R.id.search, "method 'searchClicked'");
    // Kept here so unbind can detach the click listener, since the fragment holds no reference to
    // this view.
    searchView = view;
    view.setOnClickListener(new SearchClickListener(this, target));
  }

  @Override
  public void unbind() {
    EventsHomeFragment target = this.target;
    // Nulling the target is the guard that makes a repeated unbind throw instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerView = null;
    target.toolbar = null;
    target.emptyLayout = null;
    target.swipeRefreshLayout = null;
    target.appBarLayout = null;
    target.collapsingToolbarLayout = null;
    target.eventsContainer = null;
    target.featuredEventsGroup = null;
    target.yourEventsGroup = null;
    target.upcomingEventsGroup = null;
    target.pastEventsGroup = null;

    // The listener is cleared after the fields so the search view no longer calls into the
    // fragment once the bindings are released.
    searchView.setOnClickListener(null);
    searchView = null;
  }
}
