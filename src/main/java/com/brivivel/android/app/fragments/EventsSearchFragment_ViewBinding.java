/*
 * Looks up the six views of EventsSearchFragment in source, writes them into its fields, and reads
 * the margin_tiny dimension into marginTiny. unbind reverses the view lookups only, and it may run
 * once per binding.
 */
package com.brivivel.android.app.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.progress.MaterialProgressView;
import butterknife.internal.Utils;
import com.brivivel.android.app.utils.outline.Dimensions;

public class EventsSearchFragment_ViewBinding implements Unbinder {
  public EventsSearchFragment target;

  @UiThread
  public EventsSearchFragment_ViewBinding(EventsSearchFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from source or the view has another
    // type, so the layout must contain every id bound here.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.emptyText = Utils.findRequiredViewAsType(source, R.id.empty_text, "field 'emptyText'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.progressWheel = Utils.findRequiredViewAsType(source, R.id.progress_wheel, "field 'progressWheel'", MaterialProgressView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    // Bound as a plain View because the fragment only toggles its visibility and click listener.
    target.enterEventCode = Utils.findRequiredView(source, R.id.enter_event_code, "field 'enterEventCode'");

    // marginTiny is a primitive, so unbind leaves it in place.
    target.marginTiny = Dimensions.getDimensionPixelSize(source, R.dimen.margin_tiny);
  }

  @Override
  public void unbind() {
    EventsSearchFragment target = this.target;
    // A second unbind throws, because target has already been cleared to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.emptyText = null;
    target.recyclerView = null;
    target.progressWheel = null;
    target.swipeRefreshLayout = null;
    target.enterEventCode = null;
  }
}
