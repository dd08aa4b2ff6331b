/*
 * Binds the interactive map screen's views into fragment fields. These are the map view, the
 * sliding-up layout with its panel, the booth list container, the booth name and number labels,
 * and the progress layout. The booth container is typed as a ListView and the sliding card as a
 * plain ViewGroup. unbind clears all seven fields and neither attaches nor removes listeners.
 */
package com.brivivel.android.app.fragments.guide;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.InteractiveMapView;
import com.brivivel.android.app.widget.ProgressLayout;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

public class InteractiveMapFragment_ViewBinding implements Unbinder {
  public InteractiveMapFragment target;

  public InteractiveMapFragment_ViewBinding(InteractiveMapFragment target, View source) {
    this.target = target;

    // A missing id or wrong view type throws during construction, so every one of these views must
    // be in the inflated layout.
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.interactive_map_view, "field 'mMapView'", InteractiveMapView.class);
    target.mSlidingUpLayout = Utils.findRequiredViewAsType(source, R.id.slidingup_layout, "field 'mSlidingUpLayout'", SlidingUpPanelLayout.class);
    target.mBoothContentContainer = Utils.findRequiredViewAsType(source, R.id.scroll_panel, "field 'mBoothContentContainer'", ListView.class);
    target.mBoothName = Utils.findRequiredViewAsType(source, R.id.booth_name, "field 'mBoothName'", TextView.class);
    target.mBoothNumber = Utils.findRequiredViewAsType(source, R.id.booth_number, "field 'mBoothNumber'", TextView.class);
    target.mSlidingCard = Utils.findRequiredViewAsType(source, R.id.slidingup_panel, "field 'mSlidingCard'", ViewGroup.class);
    target.mProgressLayout = Utils.findRequiredViewAsType(source, R.id.progress_layout, "field 'mProgressLayout'", ProgressLayout.class);
  }

  @Override
  public void unbind() {
    InteractiveMapFragment target = this.target;
    // A second unbind throws, because target is cleared before the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMapView = null;
    target.mSlidingUpLayout = null;
    target.mBoothContentContainer = null;
    target.mBoothName = null;
    target.mBoothNumber = null;
    target.mSlidingCard = null;
    target.mProgressLayout = null;
  }
}
