/*
 * Binds the host fragment's views from its inflated layout and wires its click targets under
 * ButterKnife's Unbinder contract. The constructor looks up each required id in source, casts it
 * to the field's type and assigns it on the target. A missing id or a wrong type fails at bind
 * time, and the message names the quoted field. Five clickable views get listener objects holding
 * both this binding and the target, and unbind clears everything once; a second call throws.
 */
package com.brivivel.android.app.fragments.attendees;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivivel.android.app.R;
import com.github.clans.fab.FloatingActionButton;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import app.attendees.actions.AttendeesHostFavoritesClickListener;
import app.attendees.actions.AttendeesHostLeaderboardClickListener;
import app.attendees.actions.AttendeesHostPeopleClickListener;
import app.attendees.actions.AttendeesHostSearchClickListener;
import app.attendees.actions.AttendeesHostSpaceClickListener;

public class AttendeesHostFragment_ViewBinding implements Unbinder {
  public AttendeesHostFragment target;

  public View viewPeopleHeader;

  public View viewLeaderboardHeader;

  public View viewFab;

  public View viewSearch;

  public View viewSlidingSpace;

  @UiThread
  public AttendeesHostFragment_ViewBinding(final AttendeesHostFragment target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a click listener.
    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_text_view, "field 'titleView'", TextView.class);
    // people_header serves as both the peopleView field and the onPeopleClicked trigger, so it is
    // found once, then cast and kept for unbinding.
    view = Utils.findRequiredView(source, R.id.people_header, "field 'peopleView' and method 'onPeopleClicked'");
    target.peopleView = Utils.castView(view, R.id.people_header, "field 'peopleView'", CheckedTextView.class);
    viewPeopleHeader = view;
    view.setOnClickListener(new AttendeesHostPeopleClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.leaderboard_header, "field 'leaderboardView' and method 'onLeaderboardClicked'");
    target.leaderboardView = Utils.castView(view, R.id.leaderboard_header, "field 'leaderboardView'", CheckedTextView.class);
    viewLeaderboardHeader = view;
    view.setOnClickListener(new AttendeesHostLeaderboardClickListener(this, target));
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", ViewGroup.class);
    target.titleArrow = Utils.findRequiredViewAsType(source, R.id.title_arrow, "field 'titleArrow'", ImageView.class);
    target.slidingUpPanelLayout = Utils.findRequiredViewAsType(source, R.id.sliding_layout, "field 'slidingUpPanelLayout'", SlidingUpPanelLayout.class);
    // The fab is looked up the same way; its listener routes to onFavoritesClick.
    view = Utils.findRequiredView(source, R.id.fab, "field 'mFab' and method 'onFavoritesClick'");
    target.mFab = Utils.castView(view, R.id.fab, "field 'mFab'", FloatingActionButton.class);
    viewFab = view;
    view.setOnClickListener(new AttendeesHostFavoritesClickListener(this, target));
    target.sortByView = Utils.findRequiredViewAsType(source, R.id.sort_by, "field 'sortByView'", ImageView.class);
    target.leaderboardInfo = Utils.findRequiredViewAsType(source, R.id.info, "field 'leaderboardInfo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.search, "field 'searchView' and method 'onSearchClick'");
    target.searchView = Utils.castView(view, R.id.search, "field 'searchView'", ImageView.class);
    viewSearch = view;
    view.setOnClickListener(new AttendeesHostSearchClickListener(this, target));
    // sliding_space has no field on the fragment and is kept only here so its listener can be
    // removed later.
    view = Utils.findRequiredView(source, R.id.sliding_space, "method 'onSpaceClicked'");
    viewSlidingSpace = view;
    view.setOnClickListener(new AttendeesHostSpaceClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    AttendeesHostFragment target = this.target;
    // Clearing target first makes a repeated unbind fail fast instead of calling
    // setOnClickListener on views already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.titleView = null;
    target.peopleView = null;
    target.leaderboardView = null;
    target.titleLayout = null;
    target.titleArrow = null;
    target.slidingUpPanelLayout = null;
    target.mFab = null;
    target.sortByView = null;
    target.leaderboardInfo = null;
    target.searchView = null;

    // Each listener holds the fragment, so it is removed before the reference is dropped;
    // otherwise a view that outlives the binding would keep the fragment reachable.
    viewPeopleHeader.setOnClickListener(null);
    viewPeopleHeader = null;
    viewLeaderboardHeader.setOnClickListener(null);
    viewLeaderboardHeader = null;
    viewFab.setOnClickListener(null);
    viewFab = null;
    viewSearch.setOnClickListener(null);
    viewSearch = null;
    viewSlidingSpace.setOnClickListener(null);
    viewSlidingSpace = null;
  }
}
