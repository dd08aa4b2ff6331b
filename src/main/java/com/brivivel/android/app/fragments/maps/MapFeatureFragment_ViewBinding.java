/*
 * Binds a MapFeatureFragment to views found by id under a root view and writes them into the
 * fragment's fields. It also attaches click listeners to the map and list buttons and keeps those
 * two views in its own fields so they can be detached later. unbind may run once after
 * construction. It clears the fragment fields and removes both listeners, so the views no longer
 * reach the fragment through this object.
 */
package com.brivivel.android.app.fragments.maps;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.brivivel.android.app.R;
import app.fragments.maps.listeners.ShowMapClickListener;
import app.fragments.maps.listeners.ShowListClickListener;
import com.brivivel.android.app.widget.NonSwipeableViewPager;
import com.brivivel.android.app.widget.ProgressLayout;
import butterknife.internal.Utils;

public class MapFeatureFragment_ViewBinding implements Unbinder {
  public MapFeatureFragment target;

  public View view7f0901e0;

  public View view7f0901d4;

  public MapFeatureFragment_ViewBinding(final MapFeatureFragment target, View source) {
    this.target = target;

    View view;
    target.bottomNavigationContainer = Utils.findRequiredView(source, R.id.bottom_navigation_container, "field 'bottomNavigationContainer'");
    target.mPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mPager'", NonSwipeableViewPager.class);
    // The view is looked up once and reused for both the cast field and the listener, so
    // mMapButton is the same object that receives clicks. A missing id or a view of another type
    // throws here, when binding.
    view = Utils.findRequiredView(source, R.id.map_button, "field 'mMapButton' and method 'onMapClick'");
    target.mMapButton = Utils.castView(view, R.id.map_button, "field 'mMapButton'", TextView.class);
    view7f0901e0 = view;
    view.setOnClickListener(new ShowMapClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.list_button, "field 'mListButton' and method 'onListClick'");
    target.mListButton = Utils.castView(view, R.id.list_button, "field 'mListButton'", TextView.class);
    view7f0901d4 = view;
    view.setOnClickListener(new ShowListClickListener(this, target));
    target.mProgressLayout = Utils.findRequiredViewAsType(source, R.id.progress_layout, "field 'mProgressLayout'", ProgressLayout.class);
  }

  @Override
  public void unbind() {
    MapFeatureFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bottomNavigationContainer = null;
    target.mPager = null;
    target.mMapButton = null;
    target.mListButton = null;
    target.mProgressLayout = null;

    view7f0901e0.setOnClickListener(null);
    view7f0901e0 = null;
    view7f0901d4.setOnClickListener(null);
    view7f0901d4 = null;
  }
}
