/*
 * Connects a FavoritesNotesPagerFragment to its layout: the sliding panel, progress layout, list,
 * toolbar, tabs, pager and feature selector views. The constructor looks each view up by id in the
 * source view, stores it in the fragment's field and puts a click listener on the sliding space
 * view. That listener is built from both this binding and the fragment. unbind reverses all of
 * this and may be called only once after construction.
 */
package com.brivivel.android.app.fragments.bookmarks;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivivel.android.app.R;
import app.bookmarks.actions.FavoritesNotesSpaceClickListener;
import com.brivivel.android.app.widget.ProgressLayout;
import com.google.android.material.tabs.TabLayout;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

public class FavoritesNotesPagerFragment_ViewBinding implements Unbinder {
  public FavoritesNotesPagerFragment target;

  /**
   * This binding keeps the sliding space view itself because the fragment has no field for it.
   * unbind needs this reference to remove the listener.
   */
  public View slidingSpaceView;

  public FavoritesNotesPagerFragment_ViewBinding(final FavoritesNotesPagerFragment target, View source) {
    this.target = target;

    target.mSlidingUpPanelLayout = Utils.findRequiredViewAsType(source, R.id.sliding_layout, "field 'mSlidingUpPanelLayout'", SlidingUpPanelLayout.class);
    target.mProgressLayout = Utils.findRequiredViewAsType(source, R.id.progress_layout, "field 'mProgressLayout'", ProgressLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mViewPager'", ViewPager.class);
    // Bound as a plain View without a cast, so any view type at this id is accepted.
    target.mFeatureSelector = Utils.findRequiredView(source, R.id.feature_selector, "field 'mFeatureSelector'");
    target.mFeatureName = Utils.findRequiredViewAsType(source, R.id.feature_name, "field 'mFeatureName'", TextView.class);
    target.mSelectorIcon = Utils.findRequiredViewAsType(source, R.id.selector_icon, "field 'mSelectorIcon'", ImageView.class);
    // The "method" text only names the click handler in the error raised if the id is missing.
    View view = Utils.findRequiredView(source, R.id.sliding_space, "method 'onSpaceClicked'");
    slidingSpaceView = view;
    view.setOnClickListener(new FavoritesNotesSpaceClickListener(this, target));
  }

  @Override
  public void unbind() {
    FavoritesNotesPagerFragment target = this.target;
    // A second call throws because the target was already cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSlidingUpPanelLayout = null;
    target.mProgressLayout = null;
    target.mRecyclerView = null;
    target.mToolbar = null;
    target.mTabLayout = null;
    target.mViewPager = null;
    target.mFeatureSelector = null;
    target.mFeatureName = null;
    target.mSelectorIcon = null;

    // The listener is removed before the reference is dropped, so the view no longer sends clicks
    // to a listener built around the unbound fragment.
    slidingSpaceView.setOnClickListener(null);
    slidingSpaceView = null;
  }
}
